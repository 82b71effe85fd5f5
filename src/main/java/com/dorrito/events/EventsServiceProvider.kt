/*
 * Supplies the singleton Retrofit EventsService by passing the injected Retrofit builder, HTTP
 * client builder, logging, Gson converter and authorization interceptor straight to the
 * PntAuthServiceProvider base.
 */
package com.dorrito.events

import com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor
import com.veldazo.android.serviceprovider.retrofit.PntAuthServiceProvider
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Events service provider
 *
 * @constructor
 *
 * @param builder
 * @param httpClientBuilder
 * @param logging
 * @param gsonConverterFactory
 * @param authorizationInterceptor
 */
@Singleton
class EventsServiceProvider @Inject constructor(
        builder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        logging: HttpLoggingInterceptor,
        gsonConverterFactory: GsonConverterFactory,
        authorizationInterceptor: AuthorizationInterceptor
) : PntAuthServiceProvider<EventsService>(
        builder,
        httpClientBuilder,
        logging,
        gsonConverterFactory,
        authorizationInterceptor
) {
    /**
     * The service is built by the base class from the EventsService interface, using the client
     * setup it received in the constructor.
     */
    override fun get(): EventsService = buildRetrofitService(EventsService::class.java)
}

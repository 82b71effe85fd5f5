/*
 * Builds the Retrofit ShopsService on PntAuthServiceProvider, using the injected Retrofit and
 * OkHttp builders, the logging interceptor, Gson conversion and the authorization interceptor.
 */
package com.dorrito.shops

import com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor
import com.veldazo.android.serviceprovider.retrofit.PntAuthServiceProvider

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides access for the [ShopsService].
 */
@Singleton
class ShopsServiceProvider @Inject constructor(
    builder: Retrofit.Builder,
    httpClientBuilder: OkHttpClient.Builder,
    logging: HttpLoggingInterceptor,
    gsonConverterFactory: GsonConverterFactory,
    authorizationInterceptor: AuthorizationInterceptor
) : PntAuthServiceProvider<ShopsService>(
    builder,
    httpClientBuilder.readTimeout(SHOPS_READ_TIMEOUT, TimeUnit.SECONDS),
    logging,
    gsonConverterFactory,
    authorizationInterceptor
) {
    /**
     * Delegates to the base class's buildRetrofitService; ShopsModule scopes this binding as a
     * singleton, so the service is reused.
     */
    override fun get(): ShopsService = buildRetrofitService(ShopsService::class.java)

    companion object {
        // Seconds. It is set on the client builder before the builder reaches the base
        // constructor, giving shop responses up to a minute to arrive.
        const val SHOPS_READ_TIMEOUT = 60L
    }
}

/*
 * Builds the Retrofit NewsService on PntAuthServiceProvider. The superclass receives the Retrofit
 * builder, logging, the Gson converter and the authorization interceptor.
 */
package com.dorrito.news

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
 * The read timeout is set to NEWS_READ_TIMEOUT seconds before the builder reaches the superclass.
 * readTimeout changes and returns the same injected builder, so that builder instance keeps the
 * 60-second timeout.
 */
@Singleton
class NewsServiceProvider @Inject constructor(
        builder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        logging: HttpLoggingInterceptor,
        gsonConverterFactory: GsonConverterFactory,
        authorizationInterceptor: AuthorizationInterceptor
) : PntAuthServiceProvider<NewsService>(
        builder,
        httpClientBuilder.readTimeout(NEWS_READ_TIMEOUT, TimeUnit.SECONDS),
        logging,
        gsonConverterFactory,
        authorizationInterceptor
) {
    companion object {
        const val NEWS_READ_TIMEOUT = 60L
    }

    /**
     * Delegates to buildRetrofitService with the NewsService interface. NewsModule binds the
     * result as a singleton.
     */
    override fun get(): NewsService = buildRetrofitService(NewsService::class.java)

}

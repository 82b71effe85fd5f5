/*
 * Adds AuthorizationInterceptor to a PntServiceProvider's client before the parent's own setup
 * runs.
 */
package com.veldazo.android.serviceprovider.retrofit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class PntAuthServiceProvider<T>(
    retrofitBuilder: Retrofit.Builder,
    httpClientBuilder: OkHttpClient.Builder,
    loggingInterceptor: HttpLoggingInterceptor?,
    gsonConverterFactory: GsonConverterFactory,
    private val authorizationInterceptor: AuthorizationInterceptor
) : PntServiceProvider<T>(retrofitBuilder, httpClientBuilder, loggingInterceptor, gsonConverterFactory) {

    /**
     * Application interceptors run in the order they were added. The authorization interceptor
     * therefore comes before the content-type and logging interceptors, so the logs show the
     * authorization header.
     */
    override fun buildClient() {
        addLoggingInterceptor()
        super.buildClient()
    }

    // Adds the authorization interceptor to the client builder
    private fun addLoggingInterceptor() {
        httpClientBuilder.addInterceptor(authorizationInterceptor)
    }

}

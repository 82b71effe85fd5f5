/*
 * Base for providers that build a Retrofit service over a client they configure once. On the first
 * buildRetrofitService call, buildClient adds the Gson converter, runs configure (content-type
 * interceptor), appends the optional logging interceptor and builds httpClient. Later calls reuse
 * that client and the same retrofitBuilder. Interceptors have to be added before the client is
 * built.
 */
package com.veldazo.android.serviceprovider.retrofit

import javax.inject.Provider

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class PntServiceProvider<T>(
    private val retrofitBuilder: Retrofit.Builder,
    internal val httpClientBuilder: OkHttpClient.Builder,
    private val loggingInterceptor: HttpLoggingInterceptor?,
    private val gsonConverterFactory: GsonConverterFactory
) : Provider<T> {

    /**
     * Guards buildClient so converters and interceptors are added only once per instance.
     */
    private var configured = false

    private var httpClient: OkHttpClient? = null

    protected open fun buildClient() {
        setGsonFactory()
        configure()
        addLoggingInterceptor()
        // Built last, since later changes to httpClientBuilder do not reach this client.
        httpClient = httpClientBuilder.build()
    }

    private fun addLoggingInterceptor() {
        // Added after the content-type interceptor, so the logs include the Content-Type it sets.
        loggingInterceptor?.let { httpClientBuilder.addInterceptor(it) }
    }

    private fun setGsonFactory() {
        retrofitBuilder.addConverterFactory(gsonConverterFactory)
    }

    protected open fun configure() {
        addCustomHeaderInterceptor()
    }

    /**
     * The client is built lazily. Each call then creates a new Retrofit from the shared builder
     * and returns an implementation of the service interface.
     */
    protected open fun <T> buildRetrofitService(service: Class<T>): T {
        if (!configured) {
            buildClient()
            configured = true
        }
        // Non-null here because buildClient has run by this point.
        return retrofitBuilder.client(httpClient!!).build().create(service)
    }

    protected open fun addCustomHeaderInterceptor() {
        // Throws IllegalStateException once the client exists, because an interceptor added then
        // would never run.
        check(httpClient == null) { "The OkHttpClient instance is already initialized" }
        httpClientBuilder.interceptors().add { chain ->
            val builder = chain.request().newBuilder()
            // Overwrites any Content-Type the request already has; a subclass can override
            // getContentType to send, for example, FORM_URLENCODED.
            builder.header(CONTENT_TYPE, getContentType())
            chain.proceed(builder.build())
        }
    }

    protected open fun getContentType(): String{
        return APPLICATION_JSON;
    }

    companion object {
        const val APPLICATION_JSON = "application/json"

        const val FORM_URLENCODED = "application/x-www-form-urlencoded"

        const val ACCEPT_KEY = "Accept"

        const val CONTENT_TYPE = "Content-Type"

        const val X_HTTP_METHOD_OVERRIDE = "X-HTTP-Method-Override"

        const val REQUIRES_CAPTCHA = "RequiresCaptcha"

        const val DISABLE_RE_AUTHENTICATION = "X-Disable-Re-Authentication"
    }
}

/*
 * Produces OkHttpClient builders with the timeouts from RetrofitBuilderSettings and offers helpers
 * that add User-Agent and language headers. Each get derives a fresh builder from the injected
 * client, so changes one caller makes do not reach others.
 */
package com.veldazo.android.serviceprovider.retrofit

import com.veldazo.annotations.CurrentLanguage

import java.util.concurrent.TimeUnit

import javax.inject.Provider

import okhttp3.OkHttpClient
import okhttp3.Request

abstract class PntOkHttpClientBuilderProvider(
    @CurrentLanguage val currentLanguage: Provider<String>,
    val userAgent: UserAgent,
    val okHttpClient: OkHttpClient,
    protected val builderSettings: RetrofitBuilderSettings
) : Provider<OkHttpClient.Builder> {

    override fun get(): OkHttpClient.Builder {
        // A new builder each call; it still shares the base client's connection pool and
        // dispatcher.
        val httpClientBuilder = okHttpClient.newBuilder()
        // The settings values are read as milliseconds, so 30000 means 30 seconds.
        httpClientBuilder.connectTimeout(builderSettings.connectionTimeOut, TimeUnit.MILLISECONDS)
        httpClientBuilder.readTimeout(builderSettings.readTimeOut, TimeUnit.MILLISECONDS)
        httpClientBuilder.writeTimeout(builderSettings.writeTimeOut, TimeUnit.MILLISECONDS)
        return httpClientBuilder
    }

    /**
     * Copies the request and sets the user-agent and language headers. currentLanguage is read on
     * each call, so a language change applies to the next request.
     */
    protected open fun buildBaseRequestBuilder(original: Request): Request.Builder {
        val requestBuilder = original.newBuilder()
        addHeader(requestBuilder, builderSettings.userAgentHeaderKey, userAgent.getUserAgent())
        addHeader(requestBuilder, builderSettings.languageHeaderKey, currentLanguage.get())
        return requestBuilder
    }

    /**
     * Skips the header when the key or value is blank, so an empty language string leaves the
     * request without a language header; otherwise it replaces any existing value.
     */
    internal fun addHeader(requestBuilder: Request.Builder, key: String, value: String) {
        if (key.isNotBlank() && value.isNotBlank()) requestBuilder.header(key, value)
    }

}

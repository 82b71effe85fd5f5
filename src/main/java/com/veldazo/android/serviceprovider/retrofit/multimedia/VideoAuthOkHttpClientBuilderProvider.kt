/*
 * Builds the OkHttpClient.Builder for video requests. It takes the authenticated builder from
 * AuthOkHttpClientBuilderAppProvider and adds an on-disk response cache and a network interceptor.
 * The interceptor puts a fixed two-day Cache-Control header on each response fetched from the
 * network, so OkHttp's cache stores and serves those responses under that policy instead of the
 * server's own header. The Application is injected only to reach its cache directory.
 */
package com.veldazo.android.serviceprovider.retrofit.multimedia

import android.app.Application

import com.veldazo.android.serviceprovider.annotations.ApiKey
import com.veldazo.android.serviceprovider.annotations.ApiVersion
import com.veldazo.android.serviceprovider.annotations.BaseUrl
import com.veldazo.android.serviceprovider.annotations.ClientInfoValue
import com.veldazo.android.serviceprovider.annotations.EndPointCert1
import com.veldazo.android.serviceprovider.annotations.EndPointCert2
import com.veldazo.android.serviceprovider.retrofit.AuthOkHttpClientBuilderAppProvider
import com.veldazo.android.serviceprovider.retrofit.RetrofitBuilderSettings
import com.veldazo.android.serviceprovider.retrofit.ServiceAuthenticator
import com.veldazo.android.serviceprovider.retrofit.UserAgent
import com.veldazo.annotations.CurrentLanguage

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class VideoAuthOkHttpClientBuilderProvider @Inject constructor(
    @MultimediaAuthenticator serviceAuthenticator: ServiceAuthenticator,
    @ApiKey baseApiKey: String,
    @ApiVersion apiVersion: String,
    @EndPointCert1 cert1: String,
    @EndPointCert2 cert2: String,
    @BaseUrl baseUrl: String,
    @ClientInfoValue clientInfo: String,
    @CurrentLanguage currentLanguage: Provider<String>,
    userAgent: UserAgent,
    okHttpClient: OkHttpClient,
    builderSettings: RetrofitBuilderSettings,
    private val application: Application,
) : AuthOkHttpClientBuilderAppProvider(
    serviceAuthenticator = serviceAuthenticator,
    baseApiKey = baseApiKey,
    apiVersion = apiVersion,
    cert1 = cert1,
    cert2 = cert2,
    baseUrl = baseUrl,
    clientInfo = clientInfo,
    currentLanguage = currentLanguage,
    userAgent = userAgent,
    okHttpClient = okHttpClient,
    builderSettings = builderSettings
) {

    companion object {
        /**
         * 1024 * 20000 is evaluated as an Int (20,480,000, within Int range) and then widened to
         * Long. That is about 19.5 MiB of disk cache.
         */
        const val CACHE_SIZE: Long = 1024 * 20000
    }

    override fun get(): OkHttpClient.Builder {

        val builder = super.get()

        val cacheDir = application.cacheDir
        builder.cache(Cache(cacheDir, CACHE_SIZE))
        // As a network interceptor it runs only when a request actually reaches the network.
        // Responses served from the cache are not rewritten again.
        builder.addNetworkInterceptor(OverrideCacheControlHeaderInterceptor(getCacheControl()))

        return builder
    }

    class OverrideCacheControlHeaderInterceptor(cacheControl: CacheControl) : Interceptor {

        private val cacheControlValue: String
        init {
            // The header string is rendered once, at construction. For the two-day policy it is
            // "max-age=172800, max-stale=172800".
            this.cacheControlValue = cacheControl.toString()
        }

        override fun intercept(
            chain: Interceptor.Chain
        ): Response {
            // header() replaces any Cache-Control the server sent rather than adding a second one.
            return chain.proceed(
                chain.request()
            ).newBuilder()
                .header("Cache-Control", cacheControlValue)
                .build()
        }
    }

    private fun getCacheControl():  CacheControl {

        return CacheControl.Builder()
            .maxStale(2, TimeUnit.DAYS)
            .maxAge(2, TimeUnit.DAYS)
            .build()

    }
}

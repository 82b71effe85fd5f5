/*
 * Builds the OkHttp client builder that carries fixed request headers and optional certificate
 * pinning. get() takes the parent's builder and appends an interceptor that rewrites each request,
 * adding the API key, API version and client info header values. It then pins both certificate
 * values to the base URL's host, unless both equal NOT_SET.
 */
package com.veldazo.android.serviceprovider.retrofit

import com.veldazo.android.serviceprovider.annotations.ApiKey
import com.veldazo.android.serviceprovider.annotations.ApiVersion
import com.veldazo.android.serviceprovider.annotations.BaseUrl
import com.veldazo.android.serviceprovider.annotations.ClientInfoValue
import com.veldazo.android.serviceprovider.annotations.EndPointCert1
import com.veldazo.android.serviceprovider.annotations.EndPointCert2
import com.veldazo.annotations.CurrentLanguage

import java.io.IOException
import java.net.URI

import javax.inject.Inject
import javax.inject.Provider

import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

open class PntNoAuthOkHttpClientBuilderProvider @Inject constructor(
    @ApiKey private val baseApiKey: String,
    @ApiVersion private val apiVersion: String,
    @EndPointCert1 private val cert1: String,
    @EndPointCert2 private val cert2: String,
    @BaseUrl private val baseUrl: String,
    @ClientInfoValue private val clientInfo: String,
    @CurrentLanguage currentLanguage: Provider<String>,
    userAgent: UserAgent,
    okHttpClient: OkHttpClient,
    builderSettings: RetrofitBuilderSettings
) : PntOkHttpClientBuilderProvider(currentLanguage, userAgent, okHttpClient, builderSettings) {

    override fun get(): OkHttpClient.Builder {
        // The interceptor added below goes after any interceptors the parent's builder already
        // holds.
        val httpClientBuilder = super.get()
        httpClientBuilder.interceptors().add(buildDefaultHeaderInterceptor())
        // Pinning is skipped only when both values are NOT_SET; if just one is set, both are still
        // passed to the pinner.
        if (!disableCertificatePinning()) {
            httpClientBuilder.certificatePinner(buildCertificatePinner())
        }
        return httpClientBuilder
    }

    private fun disableCertificatePinning(): Boolean = cert1 == NOT_SET && cert2 == NOT_SET;

    /**
     * Both pins are registered for the same host, so that host is accepted if its chain matches
     * either one; a malformed baseUrl makes URI throw URISyntaxException out of get().
     */
    private fun buildCertificatePinner(): CertificatePinner = CertificatePinner.Builder().add(URI(baseUrl).host, cert1).add(URI(baseUrl).host, cert2).build()

    private fun buildDefaultHeaderInterceptor(): Interceptor {

        return object : Interceptor {

            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // The request is rewritten before proceed(), so later interceptors and the server
                // see the added headers.
                val request = buildHeaders(chain.request())
                return chain.proceed(request)
            }

        }
    }

    private fun buildHeaders(original: Request): Request {
        val requestBuilder = buildBaseRequestBuilder(original)
        // Header names come from builderSettings, while the values are fixed at construction.
        addHeader(requestBuilder, builderSettings.apiKeyHeaderKey, baseApiKey)
        addHeader(requestBuilder, builderSettings.apiVersionHeaderKey, apiVersion)
        addHeader(requestBuilder, builderSettings.clientInfoHeaderKey, clientInfo)
        return requestBuilder.build();
    }

    companion object{
        /**
         * This is compared against both certificate values to decide whether pinning is turned
         * off.
         */
        private const val NOT_SET = ""
    }

}

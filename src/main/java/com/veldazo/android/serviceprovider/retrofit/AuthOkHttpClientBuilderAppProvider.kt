/*
 * Extends the client builder made by PntNoAuthOkHttpClientBuilderProvider, to which every
 * constructor argument except serviceAuthenticator is passed unchanged. On each get call it takes
 * the parent's builder, attaches serviceAuthenticator, and in debug builds adds a Stetho network
 * interceptor.
 */
package com.veldazo.android.serviceprovider.retrofit

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.veldazo.android.serviceprovider.annotations.ApiKey
import com.veldazo.android.serviceprovider.annotations.ApiVersion
import com.veldazo.android.serviceprovider.annotations.BaseUrl
import com.veldazo.android.serviceprovider.annotations.ClientInfoValue
import com.veldazo.android.serviceprovider.annotations.EndPointCert1
import com.veldazo.android.serviceprovider.annotations.EndPointCert2
import com.veldazo.annotations.CurrentLanguage
import com.veldazo.commons.BuildStatus

import javax.inject.Inject
import javax.inject.Provider

import okhttp3.OkHttpClient

open class AuthOkHttpClientBuilderAppProvider @Inject constructor(
    private val serviceAuthenticator: ServiceAuthenticator,
    @ApiKey baseApiKey: String,
    @ApiVersion apiVersion: String,
    @EndPointCert1 cert1: String,
    @EndPointCert2 cert2: String,
    @BaseUrl baseUrl: String,
    @ClientInfoValue clientInfo: String,
    @CurrentLanguage currentLanguage: Provider<String>,
    userAgent: UserAgent,
    okHttpClient: OkHttpClient,
    builderSettings: RetrofitBuilderSettings
) : PntNoAuthOkHttpClientBuilderProvider(baseApiKey, apiVersion, cert1, cert2, baseUrl, clientInfo, currentLanguage, userAgent, okHttpClient, builderSettings) {

    override fun get(): OkHttpClient.Builder {
        return super.get().apply {
            // OkHttp calls the authenticator when a response demands authentication (HTTP 401), so
            // it can return a retried request or give up.
            authenticator(serviceAuthenticator)
            // As a network interceptor, Stetho sees each request as actually sent, including
            // redirects and retries, and only debug builds get it.
            if (BuildStatus.isDebugMode()) addNetworkInterceptor(StethoInterceptor())
        }
    }

}

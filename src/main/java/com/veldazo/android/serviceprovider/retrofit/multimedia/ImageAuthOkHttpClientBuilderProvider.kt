/*
 * Supplies the OkHttpClient.Builder for image requests by subclassing
 * AuthOkHttpClientBuilderAppProvider and forwarding every injected value to it unchanged. Its only
 * choice is which ServiceAuthenticator the base class gets: the one bound under the
 * MultimediaAuthenticator qualifier. No method is overridden, so get() returns whatever the base
 * class builds, without the disk cache or header rewriting that the video provider adds.
 */
package com.veldazo.android.serviceprovider.retrofit.multimedia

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

import javax.inject.Inject
import javax.inject.Provider

import okhttp3.OkHttpClient

/**
 * These are plain constructor parameters, not properties, so this class keeps none of them itself.
 * currentLanguage is passed on as a Provider instead of a resolved String.
 */
class ImageAuthOkHttpClientBuilderProvider @Inject constructor (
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
    builderSettings: RetrofitBuilderSettings): AuthOkHttpClientBuilderAppProvider(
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
)

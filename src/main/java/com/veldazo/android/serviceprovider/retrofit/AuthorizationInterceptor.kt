/*
 * Adds the current access token to every outgoing request under the header name from
 * RetrofitBuilderSettings.
 */
package com.veldazo.android.serviceprovider.retrofit

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class AuthorizationInterceptor @Inject constructor(
    private val accessToken: AccessToken,
    private val builderSettings: RetrofitBuilderSettings
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val newRequest = request.newBuilder().apply {
            // header replaces any existing value with that name; when getToken returns null, the
            // request is sent unchanged.
            accessToken.getToken()?.let { header(builderSettings.authorizationHeaderKey, it) }
        }.build()
        return chain.proceed(newRequest)
    }

}

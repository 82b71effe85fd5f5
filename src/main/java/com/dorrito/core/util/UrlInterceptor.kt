/*
 * OkHttp interceptor that adds the center name and language given at construction as query
 * parameters to every outgoing request.
 */
package com.dorrito.core.util

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class UrlInterceptor(
    private val centerName: String,
    private val language: String
) : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // addQueryParameter appends rather than replaces, so "/items?page=2" becomes
        // "/items?page=2&center=…&lang=…".
        val url: HttpUrl = request.url.newBuilder()
            .addQueryParameter("center", centerName)
            .addQueryParameter("lang", language)
            .build()

        val modified = request.newBuilder()
            .url(url)
            .build()

        return chain.proceed(modified)
    }

}

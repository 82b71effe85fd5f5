/*
 * Creates a logging interceptor whose detail depends on the build type.
 */
package com.veldazo.android.serviceprovider.retrofit

import com.veldazo.commons.BuildStatus

import javax.inject.Inject
import javax.inject.Provider

import okhttp3.logging.HttpLoggingInterceptor

class HttpLoggingInterceptorProvider @Inject constructor() : Provider<HttpLoggingInterceptor> {

    override fun get(): HttpLoggingInterceptor {
        // HEADERS logs request and response lines with their headers but no bodies; NONE logs
        // nothing.
        val logLevel = if(BuildStatus.isDebugMode()) HttpLoggingInterceptor.Level.HEADERS else HttpLoggingInterceptor.Level.NONE
        return HttpLoggingInterceptor().apply { level = logLevel }
    }

}

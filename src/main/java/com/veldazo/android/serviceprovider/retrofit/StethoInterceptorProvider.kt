/*
 * Provides a Stetho OkHttp interceptor, creating a fresh instance on every get() call instead of
 * reusing one.
 */
package com.veldazo.android.serviceprovider.retrofit

import com.facebook.stetho.okhttp3.StethoInterceptor

import javax.inject.Inject
import javax.inject.Provider

class StethoInterceptorProvider @Inject
constructor() : Provider<StethoInterceptor> {
    override fun get(): StethoInterceptor {
        return StethoInterceptor()
    }
}

/*
 * Holds one OkHttpClient that, as a singleton, is shared by every injection point.
 */
package com.veldazo.android.serviceprovider.retrofit

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import okhttp3.OkHttpClient

@Singleton
class OkHttpClientProvider @Inject constructor() : Provider<OkHttpClient> {

    /**
     * Builders derived through newBuilder share this client's connection pool and dispatcher.
     */
    private val okHttpClient = OkHttpClient()

    override fun get(): OkHttpClient = okHttpClient

}

/*
 * Supplies one shared GsonConverterFactory, created once when the provider is built and returned
 * unchanged by every get() call.
 */
package com.veldazo.android.serviceprovider.retrofit

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class GsonConverterFactoryProvider @Inject constructor() : Provider<GsonConverterFactory> {

    private val gsonConverterFactory : GsonConverterFactory = GsonConverterFactory.create()

    override fun get(): GsonConverterFactory = gsonConverterFactory

}

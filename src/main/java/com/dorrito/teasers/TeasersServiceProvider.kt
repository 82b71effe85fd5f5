/*
 * Builds TeasersService through an authorizing base provider. That provider receives the Retrofit
 * and OkHttp builders, the logging interceptor, the Gson converter and the authorization
 * interceptor injected here.
 */
package com.dorrito.teasers

import com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor
import com.veldazo.android.serviceprovider.retrofit.PntAuthServiceProvider

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class TeasersServiceProvider @Inject constructor(
    builder: Retrofit.Builder,
    httpClientBuilder: OkHttpClient.Builder,
    logging: HttpLoggingInterceptor,
    gsonConverterFactory: GsonConverterFactory,
    authorizationInterceptor: AuthorizationInterceptor
) : PntAuthServiceProvider<TeasersService>(
    builder,
    httpClientBuilder,
    logging,
    gsonConverterFactory,
    authorizationInterceptor
) {
    override fun get(): TeasersService {
        // Passes the interface to the base builder, so Retrofit creates the implementation from
        // its annotations.
        return buildRetrofitService(TeasersService::class.java)
    }
}

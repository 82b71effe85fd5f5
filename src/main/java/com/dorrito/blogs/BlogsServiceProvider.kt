/*
 * Supplies the Retrofit implementation of BlogsService to Toothpick.
 */
package com.dorrito.blogs

import com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor
import com.veldazo.android.serviceprovider.retrofit.PntAuthServiceProvider

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit and OkHttp builders, the logging interceptor, the Gson converter and the
 * authorization interceptor are handed unchanged to the base provider.
 */
@Singleton
class BlogsServiceProvider @Inject constructor(
        builder: Retrofit.Builder,
        httpClientBuilder: OkHttpClient.Builder,
        logging: HttpLoggingInterceptor,
        gsonConverterFactory: GsonConverterFactory,
        authorizationInterceptor: AuthorizationInterceptor
) : PntAuthServiceProvider<BlogsService>(
        builder,
        httpClientBuilder,
        logging,
        gsonConverterFactory,
        authorizationInterceptor
) {

    /**
     * Each call to get builds the service through buildRetrofitService; how often that happens
     * depends on the binding in BlogsModule.
     */
    override fun get(): BlogsService = buildRetrofitService(BlogsService::class.java)

}

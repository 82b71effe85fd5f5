/*
 * Supplies the Retrofit service for the wishlist endpoints. The injected Retrofit builder, OkHttp
 * client builder, logging interceptor, Gson converter and authorization interceptor are handed
 * unchanged to the base provider, which assembles them into a client.
 */
package com.dorrito.wishlist.data

import com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor
import com.veldazo.android.serviceprovider.retrofit.PntAuthServiceProvider
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WishlistServiceProvider @Inject constructor(
    builder: Retrofit.Builder,
    httpClientBuilder: OkHttpClient.Builder,
    logging: HttpLoggingInterceptor,
    gsonConverterFactory: GsonConverterFactory,
    authorizationInterceptor: AuthorizationInterceptor
) : PntAuthServiceProvider<WishlistService>(
    builder,
    httpClientBuilder,
    logging,
    gsonConverterFactory,
    authorizationInterceptor
) {
    /**
     * Each call to get asks the base class's buildRetrofitService for an implementation of the
     * WishlistService interface.
     */
    override fun get(): WishlistService = buildRetrofitService(WishlistService::class.java)
}

/*
 * Builds the Retrofit UserService that UserRepository calls, handing the Retrofit and OkHttp
 * builders, logging interceptor, Gson converter and authorization interceptor to the
 * PntAuthServiceProvider base.
 */
package com.dorrito.user

import com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor
import com.veldazo.android.serviceprovider.retrofit.PntAuthServiceProvider
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides instance of user service
 */
@Singleton
class UserServiceProvider @Inject constructor(
    builder: Retrofit.Builder,
    httpClientBuilder: OkHttpClient.Builder,
    logging: HttpLoggingInterceptor,
    gsonConverterFactory: GsonConverterFactory,
    authorizationInterceptor: AuthorizationInterceptor,
) : PntAuthServiceProvider<UserService>(
    builder,
    httpClientBuilder,
    logging,
    gsonConverterFactory,
    authorizationInterceptor
) {

    /**
     * Each call builds through buildRetrofitService; nothing in this class stores the result,
     * despite the singleton scope.
     */
    override fun get(): UserService = buildRetrofitService(UserService::class.java)
}

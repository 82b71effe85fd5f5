/*
 * Creates Retrofit builders for the server base URL with RxJava 3 call adaptation.
 */
package com.veldazo.android.serviceprovider.retrofit

import com.veldazo.android.serviceprovider.annotations.BaseUrl

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory

import javax.inject.Inject
import javax.inject.Provider

import retrofit2.Retrofit

class RetrofitBuilderProvider @Inject constructor(
    @BaseUrl private val serverUrl: String,
    private val rxJavaCallAdapterFactory: RxJava3CallAdapterFactory
) : Provider<Retrofit.Builder> {

    /**
     * Each call returns a new builder; PntServiceProvider adds the Gson converter later. Retrofit
     * rejects a base URL whose path does not end in "/".
     */
    override fun get(): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(serverUrl)
        .addCallAdapterFactory(rxJavaCallAdapterFactory)

}

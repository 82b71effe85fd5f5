/*
 * Creates one RxJava3CallAdapterFactory when the provider is constructed, and every get() returns
 * that same factory.
 */
package com.veldazo.android.serviceprovider.retrofit

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory

import javax.inject.Inject
import javax.inject.Provider

class RxJavaCallAdapterFactoryProvider @Inject
constructor() : Provider<RxJava3CallAdapterFactory> {
    private val rxJavaCallAdapterFactory: RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.create()

    override fun get(): RxJava3CallAdapterFactory = rxJavaCallAdapterFactory
}

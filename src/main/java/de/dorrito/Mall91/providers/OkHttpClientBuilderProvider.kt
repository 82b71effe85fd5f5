package de.dorrito.Mall91.providers

import com.dorrito.core.util.OkHttpInitializer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient

/**
 * A new builder on every call: each service provider adds its own interceptors to the builder it gets.
 */
class OkHttpClientBuilderProvider @Inject constructor() : Provider<OkHttpClient.Builder> {
    override fun get(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(OkHttpInitializer.CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
        .readTimeout(OkHttpInitializer.READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
}

/*
 * Builds OkHttpInitializer instances for injection. The provider is a singleton, but each get call
 * creates a new initializer from the shared injected OkHttpClient.Builder, a StethoInterceptor and
 * an EceAuthenticator.
 */
package de.dorrito.Mall91.providers

import com.dorrito.core.util.EceAuthenticator
import com.dorrito.core.util.OkHttpInitializer
import com.facebook.stetho.okhttp3.StethoInterceptor
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class OkHttpInitializerProvider @Inject constructor(
        private val okHttpBuilder: OkHttpClient.Builder
) : Provider<OkHttpInitializer> {
    override fun get() =
            OkHttpInitializer(okHttpBuilder, listOf(StethoInterceptor()), EceAuthenticator())
}

/*
 * Builds one OkHttpClient from an injected builder and caches it, adding the authenticator,
 * network interceptors and a UrlInterceptor on the first call only. Later calls return the cached
 * client and ignore their context.
 */
package com.dorrito.core.util

import android.content.Context
import com.dorrito.core.R
import com.dorrito.userservicecredentials.ServiceCredentials
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class OkHttpInitializer(
    private val okHttpBuilder: OkHttpClient.Builder,
    private val networkInterceptors: List<Interceptor>,
    private val authenticator: Authenticator,
) {
    private var _instance: OkHttpClient? = null

    fun getHttpClient(context: Context): OkHttpClient {
        if (_instance == null) {
            // The credentials flag is read once, at the first build, so changing it later has no
            // effect on the cached client.
            if (ServiceCredentials.UseServiceCredentials) {
                okHttpBuilder.authenticator(authenticator)
            }

            networkInterceptors.forEach { interceptor ->
                okHttpBuilder.addNetworkInterceptor(interceptor)
            }

            // The topic name and default language come from the resources of the first caller's
            // context.
            okHttpBuilder
                .addInterceptor(
                    UrlInterceptor(
                        centerName = context.resources.getString(R.string.topic_name),
                        language = context.resources.getString(R.string.default_lng_iso),
                    )
                )

            _instance = okHttpBuilder.build()
        }

        return _instance!!
    }

    companion object {
        const val CONNECT_TIMEOUT = 10
        const val READ_TIMEOUT = 30
    }
}

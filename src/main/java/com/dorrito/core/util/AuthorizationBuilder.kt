/*
 * Builds basic-auth headers from ServiceCredentials for image requests, either as a plain map or
 * wrapped into a Glide URL.
 */
package com.dorrito.core.util

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.dorrito.userservicecredentials.ServiceCredentials

import javax.inject.Inject

import okhttp3.Credentials

/**
 * Builds the basic-auth headers needed by images that sit behind the service credentials.
 */
class AuthorizationBuilder @Inject constructor() {

    /**
     * The flag is checked on each call, so a change takes effect without rebuilding this object.
     * When the flag is off, no header is added.
     */
    fun getHeader(): Map<String, String> =
        if (ServiceCredentials.UseServiceCredentials) {
            mapOf(AUTHORIZATION_HEADER to Credentials.basic(ServiceCredentials.Username, ServiceCredentials.Password))
        } else {
            emptyMap()
        }

    fun getGlideUrl(url: String?): GlideUrl? {
        // A null or "" URL returns null instead of a GlideUrl.
        if (url.isNullOrEmpty()) {
            return null
        }
        val headers = LazyHeaders.Builder()
        getHeader().forEach { (key, value) -> headers.addHeader(key, value) }
        return GlideUrl(url, headers.build())
    }

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
    }
}

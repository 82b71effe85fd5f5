/*
 * OkHttp authenticator that retries a challenged request with basic auth built from
 * ServiceCredentials.
 */
package com.dorrito.core.util

import com.dorrito.userservicecredentials.ServiceCredentials

import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a basic-auth challenge with the service credentials, once.
 */
class EceAuthenticator : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val credentials = Credentials.basic(ServiceCredentials.Username, ServiceCredentials.Password)
        // If the failed request already carried these credentials, returning null tells OkHttp to
        // stop, so rejected credentials are not retried forever.
        if (credentials == response.request.header(AUTHORIZATION_HEADER)) {
            return null
        }
        return response.request.newBuilder()
            .header(AUTHORIZATION_HEADER, credentials)
            .build()
    }

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
    }
}

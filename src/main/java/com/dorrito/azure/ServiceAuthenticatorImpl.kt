/*
 * Handles authentication challenges for service calls. authenticate logs the challenge and returns
 * null, so no replacement request is produced.
 */
package com.dorrito.azure

import com.veldazo.android.serviceprovider.annotations.AuthorizationHeaderKey
import com.veldazo.android.serviceprovider.retrofit.ServiceAuthenticator
import javax.inject.Inject
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

class ServiceAuthenticatorImpl @Inject constructor(
    @AuthorizationHeaderKey private val authorizationHeaderKey: String,
    private val azureWrapper: AzureWrapper
) : ServiceAuthenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.d("Request authentication...")
        response.request.header(authorizationHeaderKey)
        Timber.d("Received new null token. Gave up.")
        return null
    }

    /**
     * True only if a token existed, a different one was obtained, and the chain holds at most
     * MAX_RETRIES responses; with 1, only a first response passes.
     */
    private fun shouldRetry(oldToken: String?, newToken: String?, response: Response): Boolean =
        oldToken != null && newToken != oldToken && responseCount(response) <= MAX_RETRIES

    /**
     * Counts this response plus each linked priorResponse; one earlier response gives 2.
     */
    private fun responseCount(response: Response): Int {
        var count = 1
        var priorResponse = response.priorResponse
        while (priorResponse != null) {
            count++
            priorResponse = priorResponse.priorResponse
        }
        return count
    }

    companion object {
        private const val MAX_RETRIES = 1
    }
}

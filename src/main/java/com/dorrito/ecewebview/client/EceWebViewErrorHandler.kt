/*
 * Recovers a WebView from authorization failures: a 401 response asks the wrapper for a new token,
 * and a successful authentication reloads the stored WebView. The handler registers itself as the
 * wrapper's listener on construction, so results arrive through the callbacks below.
 */
package com.dorrito.ecewebview.client

import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.dorrito.azure.AzureListeners
import com.dorrito.azure.AzureWrapper
import com.microsoft.identity.client.IAuthenticationResult

import javax.inject.Inject

class EceWebViewErrorHandler @Inject constructor(
    private val azureWrapper: AzureWrapper
) : AzureListeners {
    companion object {
        private const val UNAUTHORIZED_ERROR = 401
        private const val BAD_REQUEST_ERROR = 400
    }

    /**
     * Kept from the latest error so the success callback knows which view to reload.
     */
    var wevView: WebView? = null
    var tokenAcquiredSilent = true

    init {
        azureWrapper.azureListeners = this
        tokenAcquiredSilent = true
    }

    fun handleHttpError(wevView: WebView, errorResponse: WebResourceResponse) {
        this.wevView = wevView
        when(errorResponse.statusCode) {
            UNAUTHORIZED_ERROR -> {
                if(tokenAcquiredSilent) azureWrapper.acquireTokenSilentAsync() else azureWrapper.acquireTokenInteractively()
            }
        }
    }

    override fun onSuccessAuthenticate(authenticationResult: IAuthenticationResult) {
        wevView?.reload()
    }

    override fun onErrorAuthenticate(error: Throwable) {
        // After one failure, later 401s skip the silent attempt; only a new instance resets this
        // flag.
        tokenAcquiredSilent = false
        azureWrapper.acquireTokenInteractively()
    }

    override fun onCancelAuthenticate() {
    }

}

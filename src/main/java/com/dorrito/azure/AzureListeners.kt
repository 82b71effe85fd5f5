/*
 * Callbacks reporting an interactive sign-in as succeeded with a result, failed, or cancelled.
 */
package com.dorrito.azure

import com.microsoft.identity.client.IAuthenticationResult

interface AzureListeners{
    fun onSuccessAuthenticate(authenticationResult: IAuthenticationResult)
    fun onErrorAuthenticate(error: Throwable)
    fun onCancelAuthenticate()
}

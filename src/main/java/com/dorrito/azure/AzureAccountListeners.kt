/*
 * Callbacks reporting whether loading or removing an account succeeded or failed.
 */
package com.dorrito.azure

interface AzureAccountListeners {
    fun onErrorLoadingAccount(error: Throwable)
    fun onErrorRemovingAccount(error: Throwable)
    fun onSuccessRemovingAccount()
}

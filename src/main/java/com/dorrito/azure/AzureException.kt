/*
 * Failure types for Azure sign-in; sealed, so a when over them can cover all three.
 */
package com.dorrito.azure

import com.dorrito.core.EceException

sealed class AzureException(message: String) : EceException(message) {
    class AzureMsalError(message: String) : AzureException(message)
    class AzureLogoutError(message: String) : AzureException(message)
    class AzureCancelError(message: String) : AzureException(message)
}

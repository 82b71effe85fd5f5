/*
 * Turns failures from the profile sign-in flow into ViewModelError values for display. Server
 * errors, AzureException and MSAL client errors become the same authentication-failed toast after
 * being logged with Timber, except that the MSAL network-unavailable code becomes a dialog built
 * from the default mapper's no-internet texts. Any other throwable goes to DefaultErrorMapper.
 */
package com.dorrito.profile

import com.dorrito.azure.AzureException
import com.dorrito.core.error.DefaultErrorMapper
import com.dorrito.core.error.ErrorMapper
import com.dorrito.core.error.InternalException
import com.dorrito.core.error.ViewModelError
import com.dorrito.core.error.logWithTimber
import com.microsoft.identity.client.exception.MsalClientException

import javax.inject.Inject

class ProfileErrorMapper @Inject constructor(
    private val defaultErrorHandler: DefaultErrorMapper,
) : ErrorMapper {
    override fun map(throwable: Throwable): ViewModelError =
        when (throwable) {
            is InternalException.ServerError ->
                ViewModelError.ToastResource(R.string.user_fail_to_authenticate).also { throwable.logWithTimber() }
            is AzureException -> throwable.mapInternalAzureError()
            is MsalClientException -> throwable.mapAzureError()
            else -> defaultErrorHandler.map(throwable)
        }

    private fun AzureException.mapInternalAzureError(): ViewModelError.ToastResource =
        ViewModelError.ToastResource(R.string.user_fail_to_authenticate).also { logWithTimber() }

    private fun MsalClientException.mapAzureError(): ViewModelError =
        if (errorCode == "device_network_not_available")
            ViewModelError.OkDialog(
                title = defaultErrorHandler.noInternetTitle,
                message = defaultErrorHandler.noInternetMessage,
            ).also { logWithTimber() } else {
            ViewModelError.ToastResource(R.string.user_fail_to_authenticate).also {
                logWithTimber()
            }
        }
}

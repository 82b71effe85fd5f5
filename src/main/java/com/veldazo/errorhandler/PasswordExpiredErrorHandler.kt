/*
 * Turns password-related API error codes carried in a WebApiException into messages shown through
 * the inherited showError. Anything else, including a null webAPIErrorData, returns false so that
 * the next handler in the chain can try.
 */
package com.veldazo.errorhandler

import com.veldazo.commons.UrlNavigator
import javax.inject.Inject

class PasswordExpiredErrorHandler @Inject constructor(
    errorDisplayer: ErrorDisplayer,
    urlNavigator: UrlNavigator,
    webApiExceptionExtractor: WebApiExceptionExtractor
) : CoreErrorHandler(urlNavigator, errorDisplayer, webApiExceptionExtractor) {

    override fun handle(throwable: Throwable?): Boolean {
        if (throwable !is WebApiException) return false

        val webAPIErrorData = throwable.webAPIErrorData ?: return false
        return pwErrorHandled(webAPIErrorData)
    }

    /**
     * Each of the five listed codes maps to one message and returns true; for example, code 741
     * shows password_too_common, while code 700 falls through to false.
     */
    private fun pwErrorHandled(apiErr: APIErrorData<*>): Boolean {
        when {
            apiErr.code == 710 -> {
                showError(R.string.mismatch_of_old_credentials_pass)
                return true
            }
            apiErr.code == 740 -> {
                showError(R.string.trivial_password)
                return true
            }
            apiErr.code == 741 -> {
                showError(R.string.password_too_common)
                return true
            }
            apiErr.code == 742 -> {
                showError(R.string.username_and_pw_to_be_different)
                return true
            }
            apiErr.code == 720 -> {
                showError(R.string.history_password)
                return true
            }
        }
        return false
    }

}

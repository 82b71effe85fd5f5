/*
 * Claims SSL handshake and protocol failures by showing the default error title with the
 * handshake-failed message; any other throwable, including null, returns false.
 */
package com.veldazo.errorhandler

import com.veldazo.commons.listeners.OkClickListener
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLProtocolException

class SecurityErrorHandler @Inject constructor(errorDisplayer: ErrorDisplayer, webApiExceptionExtractor: WebApiExceptionExtractor) :
    BaseErrorHandler(errorDisplayer, webApiExceptionExtractor) {

    override fun handle(throwable: Throwable?): Boolean {

        when {
            isHandshakeFailedError(throwable) -> {
                showError(R.string.default_error_title, R.string.ssl_handshake_failed)
                return true
            }
        }
        return false
    }

    /**
     * Does the same check as handle, but also hands clickListener to the inherited showError; this
     * overload takes a non-null throwable.
     */
    fun handle(throwable: Throwable, clickListener: OkClickListener): Boolean {

        when {
            isHandshakeFailedError(throwable) -> {
                super.showError(R.string.default_error_title, R.string.ssl_handshake_failed, clickListener)
                return true
            }
        }
        return false
    }

    /**
     * Subclasses of either exception also match, because is checks the runtime type.
     */
    private fun isHandshakeFailedError(throwable: Throwable?) = (throwable is SSLProtocolException || throwable is SSLHandshakeException)

}

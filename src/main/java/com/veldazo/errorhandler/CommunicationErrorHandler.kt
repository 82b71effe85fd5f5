/*
 * Handles I/O failures only: any IOException is logged and shown as a generic communication-error
 * alert, returning true, while every other throwable, including null, returns false.
 */
package com.veldazo.errorhandler

import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

class CommunicationErrorHandler @Inject constructor(errorDisplayer: ErrorDisplayer, webApiExceptionExtractor: WebApiExceptionExtractor)
    : BaseErrorHandler(errorDisplayer, webApiExceptionExtractor) {

    override fun handle(throwable: Throwable?): Boolean {
        if (throwable is IOException) {
            Timber.e(throwable, "Failed communication")
            showError(R.string.default_error_title,
                R.string.communication_error_message)
            return true
        }
        return false
    }
}

/*
 * Claims WebApiExceptions whose HTTP response code is in the 5xx range, picks a message according
 * to the code, and logs each claimed exception with Timber.
 */
package com.veldazo.errorhandler

import javax.inject.Inject
import timber.log.Timber

class ServerErrorHandler @Inject constructor(errorDisplayer: ErrorDisplayer, webApiExceptionExtractor: WebApiExceptionExtractor) :
	BaseErrorHandler(errorDisplayer, webApiExceptionExtractor) {

	companion object {
		const val SERVER_INTERNAL_ERROR = 500
		private const val SERVER_MAINTENANCE_ERROR = 503
		private const val REGEX_FOR_SERVER_ERROR = "^5[0-9][0-9]$"
	}

	override fun handle(throwable: Throwable?): Boolean {
		if (throwable is WebApiException) {
			val responseCode = throwable.responseCode
			var isHandled = false
			// 503 and 500 are tested before the range check; otherwise both would get the generic
			// message with the error code.
			when {
				SERVER_MAINTENANCE_ERROR == responseCode -> {
					showError(R.string.default_error_title, R.string.maintenance_error_message)
					isHandled = true
				}
				SERVER_INTERNAL_ERROR == responseCode -> {
					showError(R.string.default_error_title, R.string.server_internal_error_message)
					isHandled = true
				}
				isServerError(responseCode) -> {
					showError(R.string.default_error_title, R.string.server_internal_error_message_with_error_code)
					isHandled = true
				}
			}
			if (isHandled) {
				Timber.e(throwable)
			}
			return isHandled
		}
		return false
	}

	private fun isServerError(errorCode: Int): Boolean {
		// The code's decimal text must be exactly three digits starting with 5, so 502 matches but
		// 5000 and -500 do not.
		val sequence: CharSequence = errorCode.toString()
		val regex = Regex(REGEX_FOR_SERVER_ERROR)
		return regex.matches(sequence)
	}
}

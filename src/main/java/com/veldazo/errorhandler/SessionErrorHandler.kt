/*
 * Handles session and authentication failures, but only while SessionManager reports a non-empty
 * current user ID. A matching error shows a dialog whose OK listener is this handler itself, so
 * confirming the dialog calls the inherited logout. An invalid API key calls logout at once, with
 * no dialog.
 */
package com.veldazo.errorhandler

import android.text.TextUtils
import com.veldazo.commons.UrlNavigator
import com.veldazo.commons.listeners.OkClickListener
import com.veldazo.commons.managers.SessionManager
import javax.inject.Inject
import timber.log.Timber

class SessionErrorHandler @Inject constructor(
	private val sessionManager: SessionManager,
	errorDisplayer: ErrorDisplayer,
	urlNavigator: UrlNavigator,
	webApiExceptionExtractor: WebApiExceptionExtractor
) : CoreErrorHandler(urlNavigator, errorDisplayer, webApiExceptionExtractor), OkClickListener {
	companion object {
		const val USER_LOCKED_ERROR_API_CODE = 702
		const val INVALID_LOGIN_ERROR_API_CODE = 701
		const val INVALID_API_KEY_API_CODE = 602
		const val UNAUTHORIZED = 401
		const val NOT_ACCEPTABLE = 406
	}

	override fun handle(throwable: Throwable?): Boolean {
		// TextUtils.isEmpty is true for null as well as for an empty string, so nothing is handled
		// when there is no user ID.
		if (TextUtils.isEmpty(sessionManager.getCurrentUserId())) return false
		if (throwable is WebApiException) {
			val errorCode = throwable.errorCode
			var isHandled = false
			// Branch order matters: error code 701 with isReAuthentication also marks the session
			// expired, while 701 without it and with response 401 falls through to the auth
			// branch.
			when {
				(errorCode == INVALID_LOGIN_ERROR_API_CODE && throwable.isReAuthentication) -> {
					sessionManager.setSessionExpired(true)
					showSessionError(R.string.session_reset_title, R.string.session_reset_password)
					isHandled = true
				}
				isAuthError(throwable, errorCode) -> {
					showSessionError(R.string.session_reset_title, R.string.session_expired_text)
					isHandled = true
				}
				(invalidApiKeyException(throwable)) -> {
					logout(InvalidApiKeyException(throwable))
					isHandled = true
				}
			}
			if (isHandled) {
				Timber.e(throwable, "Session error")
			}
			return isHandled
		} else if (throwable is InvalidCredentialsException) {
			showSessionError(R.string.session_reset_title, R.string.session_reset_password)
			Timber.e(throwable, "Invalid credentials error")
			return true
		}
		return false
	}

	/**
	 * Both codes must match: error 602 with response 406 triggers logout, but 602 with response
	 * 400 returns false.
	 */
	private fun invalidApiKeyException(webApiException: WebApiException) =
		webApiException.errorCode == INVALID_API_KEY_API_CODE && webApiException.responseCode == NOT_ACCEPTABLE

	private fun isAuthError(webApiException: WebApiException, errorCode: Int) =
		(errorCode == USER_LOCKED_ERROR_API_CODE) || webApiException.responseCode == UNAUTHORIZED

	private fun showSessionError(titleResourceId: Int, messageResourceId: Int) {
		showError(titleResourceId, messageResourceId, this)
	}

	override fun onOkClick(info: String) {
		logout(null)
	}
}

/*
 * Maps any throwable to an OK dialog whose title and message fit the kind of failure. All texts
 * are built once, when the mapper is constructed. Each text comes from a translation key, with a
 * bundled string resource as the fallback. map logs the throwable and wraps anything that is not
 * an InternalException as UnknownError. It then picks the text pair by subclass and falls back to
 * the general pair.
 */
package com.dorrito.core.error

import android.app.Application

import com.dorrito.core.R
import com.dorrito.core.util.SettingsUtil

import javax.inject.Inject

class DefaultErrorMapper @Inject constructor(
    settingsUtil: SettingsUtil,
    application: Application
) : ErrorMapper {

    /**
     * Each value is resolved only at construction, by passing a key and a resource fallback to
     * settingsUtil. This instance does not see later translation changes, unlike the getters in
     * NoInternetErrorHandler.
     */
    val badRequestTitle: String =
        settingsUtil.getTranslation(
            "BAD_REQUEST_TITLE",
            application.getString(R.string.error_bad_request_title)
        )
    val badRequestMessage: String =
        settingsUtil.getTranslation(
            "BAD_REQUEST_MESSAGE",
            application.getString(R.string.error_bad_request_message)
        )

    val serverErrorTitle: String =
        settingsUtil.getTranslation(
            "SERVER_ERROR_TITLE",
            application.getString(R.string.error_server_title)
        )
    val serverErrorMessage: String =
        settingsUtil.getTranslation(
            "SERVER_ERROR_MESSAGE",
            application.getString(R.string.error_server_message)
        )

    val httpErrorTitle: String =
        settingsUtil.getTranslation(
            "HTTP_ERROR_TITLE",
            application.getString(R.string.error_general_update_fail_title)
        )
    val httpErrorMessage: String =
        settingsUtil.getTranslation(
            "HTTP_ERROR_MESSAGE",
            application.getString(R.string.error_general_update_fail_message)
        )

    val noInternetTitle: String =
        settingsUtil.getTranslation(
            "CONNECTION_ERROR_TITLE",
            application.getString(R.string.error_offline_title)
        )
    val noInternetMessage: String =
        settingsUtil.getTranslation(
            "CONNECTION_ERROR_MESSAGE",
            application.getString(R.string.error_offline_message)
        )

    val generalTitle: String =
        settingsUtil.getTranslation(
            "GENERAL_ERROR_TITLE",
            application.getString(R.string.error_general_title)
        )
    val generalMessage: String =
        settingsUtil.getTranslation(
            "GENERAL_ERROR_MESSAGE",
            application.getString(R.string.error_general_message)
        )

    /**
     * Lets map treat every throwable as an InternalException. For example, a plain IOException
     * becomes UnknownError, reaches the else branch and shows the general dialog.
     */
    fun Throwable.wrapUnknown(): InternalException =
        when (this) {
            is InternalException -> this
            else -> InternalException.UnknownError(this)
        }

    override fun map(throwable: Throwable): ViewModelError {
        // Logging happens before the mapping, so every throwable is logged whichever branch it
        // takes.
        throwable.logWithTimber()
        // Only four subclasses get their own text. TokenExpired, HardLoginRequired, ClientError,
        // UnexpectedServerResponseFormat and UnknownError all fall through to the general pair.
        return when (throwable.wrapUnknown()) {
            is InternalException.BadRequest -> ViewModelError.OkDialog(
                badRequestTitle, badRequestMessage
            )
            is InternalException.ServerError -> ViewModelError.OkDialog(
                serverErrorTitle, serverErrorMessage
            )
            is InternalException.HttpError -> ViewModelError.OkDialog(
                httpErrorTitle, httpErrorMessage
            )
            is InternalException.NoInternet -> ViewModelError.OkDialog(
                noInternetTitle, noInternetMessage
            )
            else -> ViewModelError.OkDialog(
                generalTitle, generalMessage
            )
        }
    }
}

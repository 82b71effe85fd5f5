/*
 * Builds the offline OK dialog with the same translation keys and resource fallbacks as the
 * no-internet pair in DefaultErrorMapper.
 */
package com.dorrito.core.error

import android.app.Application

import com.dorrito.core.R
import com.dorrito.core.util.SettingsUtil

import javax.inject.Inject

class NoInternetErrorHandler @Inject constructor(
    private val settingsUtil: SettingsUtil,
    private val application: Application
) {

    fun createErrorBundle(): ViewModelError = ViewModelError.OkDialog(title, message)

    /**
     * These are getters, so each createErrorBundle call looks the translation up again.
     */
    private val message: String
        get() = settingsUtil.getTranslation(
            "CONNECTION_ERROR_MESSAGE",
            application.getString(R.string.error_offline_message)
        )

    private val title: String
        get() = settingsUtil.getTranslation(
            "CONNECTION_ERROR_TITLE",
            application.getString(R.string.error_offline_title)
        )
}

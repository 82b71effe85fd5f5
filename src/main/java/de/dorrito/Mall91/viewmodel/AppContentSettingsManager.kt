/*
 * Picks the content language through LanguageMapper, then stores the title and message of alerts
 * with ids 10 and 20 in settings under fixed keys, handing back the same AppContent instance
 * unchanged.
 */
package de.dorrito.Mall91.viewmodel

import com.dorrito.content.AppContent
import com.dorrito.content.LanguageMapper
import com.dorrito.core.util.SettingsUtil
import javax.inject.Inject

class AppContentSettingsManager @Inject constructor(
    private val settingsUtil: SettingsUtil,
    private val languageMapper: LanguageMapper
) {
    fun saveMainApiContentToSettings(appContent: AppContent): AppContent {
        val finalLanguage = languageMapper.retrieveContentLanguage(appContent)

        updateAlerts(finalLanguage)

        return appContent
    }

    private fun updateAlerts(finalLanguage: AppContent.Language?) {
        // Nothing is written when the language or its alert list is null; other ids are skipped,
        // and a repeated id leaves the last matching alert's values stored.
        finalLanguage?.alert?.forEach { alert ->
            when (alert.alertId) {
                // connection error alert
                10 -> {
                    settingsUtil.setStringValueByKey("CONNECTION_ERROR_TITLE", alert.title)
                    settingsUtil.setStringValueByKey("CONNECTION_ERROR_MESSAGE", alert.message)
                }

                // general error alert
                20 -> {
                    settingsUtil.setStringValueByKey("GENERAL_ERROR_TITLE", alert.title)
                    settingsUtil.setStringValueByKey("GENERAL_ERROR_MESSAGE", alert.message)
                }
            }
        }
    }
}

/*
 * Turns AppContent and the requested URL into a ContentUiModel for the content screen. When the
 * content has languages and the device is offline, it builds an offline message from the first
 * alert of the current content language. For opening-hours pages it replaces the URL with that
 * language's openingHoursUrl.
 */
package com.dorrito.content

import com.veldazo.connectivity.ConnectivityAnalyzer
import javax.inject.Inject

internal class ContentMapper @Inject constructor(
    private val connectivityAnalyzer: ConnectivityAnalyzer,
    private val languageMapper: LanguageMapper
) {

    fun buildUiModel(appContent: AppContent?, url: String?, isOpeningHours: Boolean): ContentUiModel {
        val contentUiModel = ContentUiModel()
        // A null appContent yields an empty model, so no URL is loaded.
        appContent?.let {
            contentUiModel.url = url
            val languages = appContent.languages
            if (!languages.isNullOrEmpty()) {
                // Without any languages, neither the offline message nor the opening-hours URL is
                // applied.
                if (!connectivityAnalyzer.isConnected()) {
                    var alertTitle = DEFAULT_STRING
                    var message = DEFAULT_STRING
                    val alert = languageMapper.retrieveContentLanguage(it)?.alert
                    if (!alert.isNullOrEmpty()) {
                        alertTitle = alert[0].title.orEmpty()
                        message = alert[0].message.orEmpty()
                    }
                    // A title "Offline" and message "Retry" give "Offline", two line breaks, then
                    // "Retry"; with no alert the result is just the two line breaks.
                    val singleAlertMessage = String.format("%s%n%n%s", alertTitle, message)
                    contentUiModel.noInternetMessage = singleAlertMessage
                }
                if (isOpeningHours) {
                    // This may set url to null when the language has no openingHoursUrl.
                    contentUiModel.url = languageMapper.retrieveContentLanguage(it)?.openingHoursUrl
                }
            }
            contentUiModel.centerStageImage = appContent.stageImage
            contentUiModel.centerName = appContent.company
        }
        return contentUiModel
    }

    companion object {
        private const val DEFAULT_STRING = ""
    }
}

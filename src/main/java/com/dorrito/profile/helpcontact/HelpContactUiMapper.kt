/*
 * Builds the help contact UI model from app content, using the first language's FAQ page URL.
 */
package com.dorrito.profile.helpcontact

import com.dorrito.content.AppContent
import javax.inject.Inject

class HelpContactUiMapper @Inject constructor() {
    fun buildUiModel(appContent: AppContent): HelpContactUiModel {
       // The URL is null when languages is null or empty.
       return HelpContactUiModel(appContent.languages?.firstOrNull()?.helpFaqPageUrl)
    }
}

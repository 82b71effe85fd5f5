/*
 * Builds the UI model for a data page. The content language is resolved from the given AppContent,
 * and the page is looked up with that language and the title. The alt key of the data-protection
 * page is attached as well.
 */
package de.dorrito.Mall91.mappers

import com.dorrito.content.AppContent
import com.dorrito.content.LanguageMapper
import com.dorrito.navigation.NavigationMenuPageAndTabHelper
import de.dorrito.Mall91.model.AppContentUiModel
import javax.inject.Inject

class AppContentMapper @Inject constructor(
    private val navigationMenuPageAndTabHelper: NavigationMenuPageAndTabHelper,
    private val languageMapper: LanguageMapper
) {
    fun buildDataPage(appContent: AppContent, title: String): AppContentUiModel {
        return AppContentUiModel().apply {
            val language = languageMapper.retrieveContentLanguage(appContent)
            // Stays null when no language is resolved, because the lookup runs only inside the
            // let; the data-protection alt key is still filled.
            this.dataPage =
                language?.let {
                    navigationMenuPageAndTabHelper.getDataPageByKeyAndAltKey(
                        it,
                        title
                    )
                }
            this.dataProtectionPageAltKey = navigationMenuPageAndTabHelper.getAltKey("DATENSCHUTZ")
        }
    }
}

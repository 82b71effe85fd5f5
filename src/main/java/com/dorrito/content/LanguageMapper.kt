package com.dorrito.content

import android.app.Application
import com.dorrito.content.AppContent.Language
import com.dorrito.core.util.LocaleRetriever
import javax.inject.Inject

class LanguageMapper @Inject constructor(
    private val application: Application,
    private val localeRetriever: LocaleRetriever
) {
    /**
     * Translation for the page corresponding to the locale language, if not present the default language.
     * If the default language is also not available the first item is selected.
     */
    fun retrieveContentLanguage(appContent: AppContent): Language? {
        val languages = appContent.languages ?: return null
        val currentLanguage = localeRetriever.getLocale().language
        val englishLanguage = application.getString(R.string.default_lng_iso)

        // An empty list gives null, like a missing one; otherwise the first entry is the
        // last-resort fallback.
        var defaultSelectedLanguage = languages.firstOrNull() ?: return null
        for (language in languages) {
            // A locale match returns at once, beating any default-language entry seen earlier.
            if (language.lang.equals(currentLanguage, ignoreCase = true)) {
                return language
            }
            if (language.lang.equals(englishLanguage, ignoreCase = true)) {
                // With duplicate default-language entries, the last one wins.
                defaultSelectedLanguage = language
            }
        }
        return defaultSelectedLanguage
    }
}

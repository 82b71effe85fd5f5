/*
 * Reads the app's current locale from its resource configuration, and the language saved in the
 * default shared preferences.
 */
package com.dorrito.core.util

import android.app.Application
import android.os.Build
import androidx.preference.PreferenceManager
import com.dorrito.core.R
import java.util.Locale
import javax.inject.Inject

class LocaleRetriever @Inject constructor(private val application: Application) {

    fun getLocale(): Locale =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            application.resources.configuration.locales[0]
        } else {
            application.resources.configuration.locale
        }

    /**
     * The preference key comes from a string resource, and a value that was never saved yields an
     * empty string.
     */
    fun getLanguage() = PreferenceManager.getDefaultSharedPreferences(application).getString(application.getString(R.string.pref_locale), "")

}

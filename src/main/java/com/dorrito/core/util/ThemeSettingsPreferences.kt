/*
 * Stores theme settings (two integer settings named for communication, two font strings and two
 * colors) as properties backed by one private SharedPreferences file. Each getter reads straight
 * from the file with a default, and each setter writes through an editor and applies it. No value
 * is cached in the object, so reads always reflect the file's current contents. The Application is
 * injected, and supplies both the preferences and the default colors from resources.
 */
package com.dorrito.core.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.dorrito.core.R
import javax.inject.Inject

class ThemeSettingsPreferences @Inject constructor(
    private val application: Application
) {
    /**
     * The preferences are looked up from the Application on every access instead of being held in
     * a field.
     */
    private val sharedPreference: SharedPreferences
        get() = application.getSharedPreferences(FILENAME, Context.MODE_PRIVATE)

    companion object {
        private const val FILENAME = "theme.settings"


        private const val COMMUNICATION_GROUP_KEY = "communication_group"

        private const val COMMUNICATION_LINE_KEY = "communication_line"

        private const val SECONDARY_KEY = "secondary"
        private const val HEADLINE_FONT_KEY = "headline_font"
        private const val BODY_FONT_KEY = "body_font"

        private const val PRIMARY_COLOR_KEY = "primary_color"
    }

    /**
     * Reads 0 when nothing has been stored yet.
     */
    var communicationGroup: Int
        get() {
            return sharedPreference.getInt(COMMUNICATION_GROUP_KEY, 0)
        }
        set(newValue) {
            // apply() commits to memory at once and writes the file in the background, so a read
            // straight after the set already sees the new value.
            sharedPreference.edit().run {
                putInt(COMMUNICATION_GROUP_KEY, newValue)
                apply()
            }
        }

    var communicationLine: Int
        get() {
            return sharedPreference.getInt(COMMUNICATION_LINE_KEY, 0)
        }
        set(newValue) {
            sharedPreference.edit().run {
                putInt(COMMUNICATION_LINE_KEY, newValue)
                apply()
            }
        }


    /**
     * Reads an empty string when unset; under SharedPreferences rules, setting null removes the
     * key, so the getter then returns the empty string again.
     */
    var headlineWebFond: String?
        get() {
            return sharedPreference.getString(HEADLINE_FONT_KEY, "")
        }
        set(newValue) {
            sharedPreference.edit().run {
                putString(HEADLINE_FONT_KEY, newValue)
                apply()
            }
        }

    var bodyWebFond: String?
        get() {
            return sharedPreference.getString(BODY_FONT_KEY, "")
        }
        set(newValue) {
            sharedPreference.edit().run {
                putString(BODY_FONT_KEY, newValue)
                apply()
            }
        }

    /**
     * With no stored value, the default is the colorPrimary resource, resolved on each read.
     */
    var primaryColor: Int
        get() {
            return sharedPreference.getInt(
                PRIMARY_COLOR_KEY,
                application.resources.getColor(R.color.colorPrimary)
            )
        }
        set(newValue) {
            sharedPreference.edit().run {
                putInt(PRIMARY_COLOR_KEY, newValue)
                apply()
            }
        }

    /**
     * The accent color is kept under SECONDARY_KEY and defaults to the colorAccent resource.
     */
    var secondaryColor: Int
        get() {
            return sharedPreference.getInt(
                SECONDARY_KEY,
                application.resources.getColor(R.color.colorAccent)
            )
        }
        set(newValue) {
            sharedPreference.edit().run {
                putInt(SECONDARY_KEY, newValue)
                apply()
            }
        }
}

/*
 * Keeps app settings in the private preferences file "app.settings": three fixed boolean flags,
 * per-API last-sync timestamps, translations and string or boolean entries under caller-supplied
 * keys. Every setter writes through apply(), so later reads in the same process see the new value
 * at once while the disk write happens in the background. Sync timestamps are written as text with
 * the pattern "dd-MMM-yyyy HH:mm:ss" and parsed back through PntDate with that same pattern.
 */
package com.dorrito.core.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsUtil @Inject constructor(
    private val application: Application,
    private val pntDate: PntDate
) {

    companion object {
        const val KEY_SUBSCRIBE_TO_TOPIC_APP = "subscribe_topic_app"
        const val KEY_SUBSCRIBE_TO_TOPIC_ALL = "subscribe_topic_all"

        private const val CLOSE_APP_KEY = "close_app"
        private const val ALLOW_TRACKING_KEY = "allow_tracking"
        private const val IS_CONTENT_LOADED = "is_content_loaded"
    }

    /**
     * Reopened on every access, so each property and method reads the current state of the shared
     * file.
     */
    private val sharedPreference: SharedPreferences
        get() {
            return application.getSharedPreferences(
                "app.settings",
                Context.MODE_PRIVATE
            )
        }

    var allowTrackingValue: Boolean
        get() {
            // Tracking counts as allowed until something stores false.
            return sharedPreference.getBoolean(ALLOW_TRACKING_KEY, true)
        }
        set(newValue) {
            sharedPreference.edit().run {
                putBoolean(ALLOW_TRACKING_KEY, newValue)
                apply()
            }
        }

    var closeAppValue: Boolean
        get() {
            return sharedPreference.getBoolean(CLOSE_APP_KEY, true)
        }
        set(newValue) {
            sharedPreference.edit().run {
                putBoolean(CLOSE_APP_KEY, newValue)
                apply()
            }
        }

    var isContentLoaded: Boolean
        get() {
            // Content counts as not loaded until something stores true.
            return sharedPreference.getBoolean(
                IS_CONTENT_LOADED,
                false
            )
        }
        set(newValue) {
            sharedPreference.edit().run {
                putBoolean(IS_CONTENT_LOADED, newValue)
                apply()
            }
        }

    /**
     * Returns null for a missing key, an empty stored string, or text that pntDate rejects with
     * ParseException.
     */
    fun getAPILastSyncOnValue(apiKey: String?): Date? {
        val rVal = sharedPreference.getString(apiKey, "")
        return if (!rVal.isNullOrEmpty()) {
            try {
                pntDate.parseDate(rVal, "dd-MMM-yyyy HH:mm:ss")
            } catch (e: ParseException) {
                null
            }
        } else
            null
    }

    fun setAPILastSyncOnValue(apiKey: String?, value: Date) {
        sharedPreference.edit().run {
            putString(
                apiKey,
                SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(value)
            )
            apply()
        }

    }

    fun getTranslation(key: String?, defValue: String?): String {
        // When the key is missing and defValue is null, orEmpty() gives "" rather than null.
        return sharedPreference.getString(key, defValue).orEmpty()
    }

    fun getStringValueByKey(key: String?): String? {
        // A missing key yields "" rather than null.
        return sharedPreference.getString(key, "")
    }

    fun setStringValueByKey(key: String?, value: String?) {
        sharedPreference.edit().run {
            putString(key, value)
            apply()
        }
    }

    fun getBooleanValueByKey(key: String?, defVal: Boolean): Boolean {
        return sharedPreference.getBoolean(key, defVal)
    }

    fun setBooleanValueByKey(key: String?, value: Boolean) {
        sharedPreference.edit().run {
            putBoolean(key, value)
            apply()
        }
    }
}

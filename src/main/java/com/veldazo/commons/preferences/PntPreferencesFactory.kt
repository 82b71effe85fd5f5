/*
 * Opens a private SharedPreferences file by name and wraps it in PntPreferences, so the same key
 * always reaches the same stored data.
 */
package com.veldazo.commons.preferences

import android.app.Application
import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PntPreferencesFactory @Inject
constructor(private val application: Application) {

    fun getSharedPreferencesFor(key: String): PntPreferences {
        val sharedPreferences = application.getSharedPreferences(key, Context.MODE_PRIVATE)
        return PntPreferences(sharedPreferences)
    }
}

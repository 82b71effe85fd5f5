/*
 * Reads and writes the access token in the preferences named GLOBAL_PREFERENCES, which are opened
 * once, at construction, from the injected factory. An absent key and a null read both come back
 * as the empty string, so getAccessToken never returns null.
 */
package com.veldazo.commons

import com.veldazo.commons.preferences.PntPreferences
import com.veldazo.commons.preferences.PntPreferencesFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlobalPreferencesImpl @Inject constructor(
    preferencesFactory: PntPreferencesFactory
) : GlobalPreferences {

    private val preferences: PntPreferences =
        preferencesFactory.getSharedPreferencesFor(GLOBAL_PREFERENCES)

    override fun getAccessToken(): String = preferences.getString(ACCESS_TOKEN, UNSET) ?: UNSET

    override fun setAccessToken(accessToken: String) {
        preferences.putString(ACCESS_TOKEN, accessToken)
    }

    companion object {
        private const val GLOBAL_PREFERENCES = "GLOBAL_PREFERENCES"
        private const val ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val UNSET = ""
    }
}

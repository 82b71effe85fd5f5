package com.veldazo.commons.preferences

import com.veldazo.commons.managers.SessionManager
import javax.inject.Inject

/**
 * Factory Class for creating instances of **PntPreferences**
 * customised by the userId.
 *
 * @return -**PntPreferences** instance with the corresponding fields
 * corresponding to the passed key concatenated with the userId of
 * the current user.
 */
class PntPreferencesUserBasedFactory @Inject constructor(
        private val pntPreferencesFactory: PntPreferencesFactory,
        private val sessionManager: SessionManager
) {

    fun getSharedPreferencesForUser(key: String): PntPreferences {
        if (sessionManager.getCurrentUserId().isEmpty()) {
            throw IllegalStateException("Cannot create SharedPreferencesForUser for $key current user id is null.")
        }
        return pntPreferencesFactory.getSharedPreferencesFor(key + sessionManager.getCurrentUserId())
    }
}

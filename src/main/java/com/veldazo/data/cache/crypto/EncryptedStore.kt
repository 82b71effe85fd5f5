/*
 * Thin facade over SecuredPreferencesWrapper: every method forwards to it, and the password
 * property reads and writes one fixed preference key.
 */
package com.veldazo.data.cache.crypto

import com.veldazo.data.cache.SecuredPreferencesWrapper

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Wrapper to store and read stored encrypted data
 */
@Singleton
class EncryptedStore @Inject constructor(
    private val encryptedPreferences: SecuredPreferencesWrapper
) {

    /**
     * Lets callers check the backing store before reading or writing through the other methods.
     */
    fun hasEncryptedPreferencesAvailable() = encryptedPreferences.isAvailable()

    fun putEncryptedString(key: String, value: String?) {
        encryptedPreferences.putString(key, value)
    }

    /**
     * Sets field to a value synchronously.
     */
    fun putEncryptedStringSync(key: String, value: String?) = encryptedPreferences.putStringSync(key, value)

    /**
     * UNSET is passed as the default value of the lookup, so callers compare the result against
     * UNSET rather than null.
     */
    fun getEncryptedString(key: String) = encryptedPreferences.getString(key, UNSET)

    /**
     * Uses the same getString and putString calls as the generic accessors, only under the fixed
     * PASSWORD key.
     */
    var password: String?
        get() = encryptedPreferences.getString(PASSWORD, UNSET)
        set(password) {
            encryptedPreferences.putString(PASSWORD, password)
        }

    /**
     * Removes only the password entry; values written through putEncryptedString under other keys
     * stay stored.
     */
    fun deleteKeys() {
        encryptedPreferences.remove(PASSWORD)
    }

    companion object {
        const val UNSET: String = ""
        private const val PASSWORD = "SPS_PWP"
    }
}

/*
 * Stores the signed-in user's session state in one named preferences file, and keeps the password
 * in a separate encrypted store. Setting the username or user id also pushes the change to the
 * guest-mode relay or the error metadata reporter, so both stay in step with what is stored. Usage
 * counts are kept per user by adding the current user id to the key, so that id must be set before
 * a count is written.
 */
package com.dorrito.core

import com.veldazo.android.serviceprovider.annotations.ApiKey
import com.veldazo.commons.SessionPreferences
import com.veldazo.commons.preferences.PntPreferences
import com.veldazo.commons.preferences.PntPreferencesFactory
import com.veldazo.data.cache.crypto.CryptoManager
import com.veldazo.data.cache.crypto.EncryptedStore
import com.veldazo.logging.ErrorMetadataReporter

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionPreferencesImpl @Inject constructor(
    preferencesFactory: PntPreferencesFactory,
    private val cryptoManager: CryptoManager,
    @ApiKey private val baseApiKey: String,
    private val errorMetadataReporter: ErrorMetadataReporter,
    private val guestRelay: RxStateGuestMode,
    private val encryptedStore: EncryptedStore
) : SessionPreferences {

    var preferences: PntPreferences =
        preferencesFactory.getSharedPreferencesFor(SESSION_PREFERENCES)

    override fun getUserName() = getStringValue(USERNAME_PREF)

    override fun setUserName(value: String) {
        setStringValue(USERNAME_PREF, value)
        // This runs after the write so that isInGuestMode sees the new name; for example, storing
        // "guest" publishes true.
        guestRelay.publishState(isInGuestMode())
    }

    private fun setStringValue(key: String, value: String, encrypt: Boolean = false) {
        preferences.putString(key, if (encrypt) value.encryptOrUnset() else value)
    }

    /**
     * A missing key reads as an empty string. With decrypt set, a non-empty value goes through the
     * crypto manager and falls back to the stored text if that returns null.
     */
    private fun getStringValue(key: String, decrypt: Boolean = false): String {
        val string: String = preferences.getString(key, "")!!
        if (decrypt) {
            return string.decryptOrUnset()
        }
        return string
    }

    /**
     * Empty strings skip the crypto manager in both directions, so an unset value stays empty.
     */
    private fun String.decryptOrUnset(): String {
        return if ("" != this) cryptoManager.decryptStringOrPlain(this) ?: this else this
    }

    private fun String.encryptOrUnset(): String {
        return if ("" != this) cryptoManager.encryptStringOrPlain(this) ?: this else this
    }

    override fun buildSecureCode(username: String, password: String): String {
        // The !! makes a null result from the crypto manager throw here instead of reaching the
        // caller.
        return cryptoManager.generateSecureCode(username, password, baseApiKey)!!
    }

    override fun getUserStatus() = preferences.getString(USER_STATUS, "")!!

    override fun setUserStatus(value: String) {
        preferences.putString(USER_STATUS, value)
    }

    private fun getUserBasedKey(key: String): String {
        // Appends the current user id to the key; for example, NUMBER_OF_USAGES_ with id 42 gives
        // NUMBER_OF_USAGES_42.
        return key + currentUserId
    }

    private fun getUserBasedKeyOrFail(key: String): String {
        // Throws while the user id is empty, so writes never land under the bare prefix key.
        if (0 >= currentUserId.length) {
            throw java.lang.IllegalStateException("The current user id is not available for writing data")
        }
        return getUserBasedKey(key)
    }

    override fun setNumberOfUsages(numberOfUsages: Int) {
        preferences.putInt(getUserBasedKeyOrFail(NUMBER_OF_USAGES), numberOfUsages)
    }

    override fun getUserSessionsCount(): Int {
        // There is no id check on read. With an empty user id, this looks up the bare prefix key,
        // which this class never writes, so it returns 0.
        return preferences.getInt(getUserBasedKey(NUMBER_OF_USAGES), 0)
    }

    override fun getCurrentUserId(): String {
        return preferences.getString(USER_ID_PREF, "") ?: ""
    }

    override fun setCurrentUserId(value: String) {
        // The id is stored before the reporter is told, so the currentUserId read below returns
        // the value just written. An empty id marks the user as logged out.
        preferences.putString(USER_ID_PREF, value)
        if ("" == value) {
            errorMetadataReporter.setUserLoggedIn(false)
            errorMetadataReporter.setUserId("")
        } else {
            errorMetadataReporter.setUserLoggedIn(true)
            errorMetadataReporter.setUserId(currentUserId)
        }
    }

    override fun setStatusOrCorChanged(statusOrCorChanged: Boolean) {
        preferences.putBoolean(IS_STATUS_OR_COR_CHANGED, statusOrCorChanged)
    }

    override fun setTokenRetrievalTime(timeOfRetrievalInMillis: Long) {
        preferences.putLong(TOKEN_RETRIEVAL_DATE, timeOfRetrievalInMillis)
    }

    override fun setTokenValidity(validityInSeconds: Long) {
        preferences.putLong(TOKEN_VALIDITY, validityInSeconds)
    }

    override fun setGuestMode() {
        // Reports the guest flag derived from the stored username and writes nothing itself.
        errorMetadataReporter.setUserGuestMode(isInGuestMode())
    }

    override fun isInGuestMode(): Boolean {
        // The match against GUEST_USERNAME is exact and case-sensitive.
        return GUEST_USERNAME == userName
    }

    override fun isSessionExpired() = preferences.getBoolean(SESSION_EXPIRED, false)

    override fun setSessionExpired(value: Boolean) {
        preferences.putBoolean(SESSION_EXPIRED, value)
    }

    override fun clearSessionPreferences() {
        // Each assignment goes through its setter, so clearing the id also tells the error
        // reporter that the user logged out. The username is cleared only for a guest, which also
        // publishes that guest mode has ended.
        currentUserId = ""
        userStatus = ""
        isSessionExpired = false
        if (isInGuestMode()) {
            userName = ""
        }
    }

    override fun getTokenRetrievalTime(): Long {
        return preferences.getLong(TOKEN_RETRIEVAL_DATE, 0)
    }

    override fun getTokenValidity(): Long {
        return preferences.getLong(TOKEN_VALIDITY, 0)
    }

    /**
     * An unset password reads as an empty string.
     */
    override fun getPassword(): String = encryptedStore.password ?: ""

    override fun setPassword(value: String) {
        encryptedStore.password = value
    }

    override fun saveLoginData(username: String, password: String) {
        // The username is set last, so the guest-state publish happens after the password is
        // already stored.
        this.password = password
        this.userName = username
    }

    companion object {
        private const val SESSION_PREFERENCES = "SESSION_PREFERENCES"
        private const val USERNAME_PREF = "USERNAME_PREF"
        const val USER_ID_PREF = "USER_ID_PREF"
        private const val USER_STATUS = "USER_STATUS"
        private const val NUMBER_OF_USAGES = "NUMBER_OF_USAGES_"
        private const val TOKEN_RETRIEVAL_DATE = "TOKEN_RETRIEVAL_DATE"
        private const val TOKEN_VALIDITY = "TOKEN_VALIDITY"
        private const val IS_STATUS_OR_COR_CHANGED = "IS_STATUS_OR_COR_CHANGED"
        const val GUEST_USERNAME: String = "guest"
        private const val SESSION_EXPIRED = "IS_SESSION_EXPIRED"
    }
}

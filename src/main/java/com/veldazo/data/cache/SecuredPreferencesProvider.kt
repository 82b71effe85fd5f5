/*
 * Builds the app's encrypted preference store on demand, and on a setup failure wipes keys and
 * stored values so that an empty store takes the place of a broken one. get() starts the library's
 * shared instance with a recovery callback. If that throws IllegalArgumentException,
 * tryAdditionalRecovery loads the Android key store directly, runs the same recover() cleanup and
 * starts the store again. Any other failure yields null, so callers must handle a missing store.
 */
package com.veldazo.data.cache

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import devliving.online.securedpreferencestore.RecoveryHandler
import devliving.online.securedpreferencestore.SecuredPreferenceStore
import java.security.KeyStore
import java.security.KeyStoreException
import java.util.Collections
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class SecuredPreferencesProvider @Inject constructor(
    private val application: Application
) : Provider<SecuredPreferenceStore> {

    /**
     * Never throws to the caller: the shared instance is only read after init returns, and every
     * failure path ends in a recovery result or null.
     */
    override fun get(): SecuredPreferenceStore? {
        try {
            SecuredPreferenceStore.init(
                application,
                FILE_NAME,
                null,
                null,
                object : RecoveryHandler() {
                    override fun recover(
                        e: Exception,
                        keyStore: KeyStore,
                        keyAliases: List<String>,
                        preferences: SharedPreferences
                    ): Boolean {
                        Timber.w(e, "Try to recover from error")
                        // The outer recover's result is handed back to the library as this
                        // handler's answer.
                        return this@SecuredPreferencesProvider.recover(keyStore, keyAliases, preferences)
                    }
                }
            )
            return SecuredPreferenceStore.getSharedInstance()
        } catch (ex: IllegalArgumentException) {
            Timber.w(ex, "Failed to initialize secured preferences store (IllegalArgumentException), try additional recovery")
            return tryAdditionalRecovery(application)
        } catch (ex: Exception) {
            Timber.e(ex, "Failed to initialize secured preferences store")
        }

        return null
    }

    private fun tryAdditionalRecovery(appContext: Context): SecuredPreferenceStore? {
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            val preferences = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
            // Deletes every alias in the app's AndroidKeyStore, not only the ones this store
            // created, then clears the preference file before starting the store again.
            if (recover(keyStore, Collections.list(keyStore.aliases()), preferences)) {
                // No recovery handler is passed here, so a second failure lands in the catch below
                // and returns null.
                SecuredPreferenceStore.init(appContext, FILE_NAME, null, null, null)
                return SecuredPreferenceStore.getSharedInstance()
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to initialize secured preferences store (error during additional recovery)")
        }
        return null
    }

    /**
     * Null arguments are skipped. Returns true once keys and preferences are cleared, and false if
     * a deletion throws, by which point some aliases may already be gone.
     */
    private fun recover(keyStore: KeyStore?, keyAliases: List<String>?, preferences: SharedPreferences?): Boolean {
        try {
            if (keyStore != null && keyAliases != null) {
                for (alias in keyAliases) {
                    if (keyStore.containsAlias(alias)) {
                        keyStore.deleteEntry(alias)
                    }
                }
            }
            // apply() commits the cleared file asynchronously, so the write may still be pending
            // when init runs.
            preferences?.edit()?.clear()?.apply()
            return true
        } catch (ex: KeyStoreException) {
            Timber.w(ex, "Failed to initialize secured preferences store (key store error during recovery)")
        } catch (ex: Exception) {
            Timber.w(ex, "Failed to initialize secured preferences store (error during recovery)")
        }
        return false
    }

    companion object {
        private const val FILE_NAME = "SPS_file"
    }
}

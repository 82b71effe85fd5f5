/*
 * Wraps a secured preference store that may be null. When it is null, writes do nothing and reads
 * return the caller's default.
 */
package com.veldazo.data.cache

import devliving.online.securedpreferencestore.SecuredPreferenceStore
import javax.inject.Inject

class SecuredPreferencesWrapper @Inject constructor(
    private val store: SecuredPreferenceStore?
) {

    fun isAvailable() = store != null

    fun clearAll() {
        store?.edit()?.clear()?.apply()
    }

    fun getString(key: String, defValue: String?): String? {
        // The default is returned both when the store is missing and when the store returns null.
        return store?.getString(key, defValue) ?: defValue
    }

    fun putString(key: String, value: String?) {
        // Uses apply, which writes in the background and does not report success.
        store?.edit()?.putString(key, value)?.apply()
    }

    /**
     * Commits synchronously and returns its result; it returns false when no store is present.
     */
    fun putStringSync(key: String, value: String?) = store?.edit()?.putString(key, value)?.commit() ?: false

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return store?.getBoolean(key, defValue) ?: defValue
    }

    fun putBoolean(key: String, value: Boolean) {
        store?.edit()?.putBoolean(key, value)?.apply()
    }

    fun remove(key: String) {
        store?.edit()?.remove(key)?.apply()
    }
}

/*
 * Wraps one SharedPreferences store with typed getters that return the supplied default when the
 * key is absent, and setters that each open a separate editor and finish with apply, which updates
 * memory at once and writes to disk in the background.
 */
package com.veldazo.commons.preferences

import android.content.SharedPreferences
import java.util.HashSet

class PntPreferences(private val sharedPreferences: SharedPreferences) {

    fun getString(key: String, value: String?) = sharedPreferences.getString(key, value)

    fun putString(key: String, value: String?) {
        sharedPreferences.edit()
                .putString(key, value)
                .apply()
    }

    fun getStringSet(s: String, set: Set<String>?): MutableSet<String>? {
        // Copies the result into a new HashSet because the set SharedPreferences returns must not
        // be modified; an absent key with a null default yields null.
        return sharedPreferences.getStringSet(s, set)?.let { HashSet(it) }
    }

    fun putStringSet(key: String, valueSet: Set<String>) {
        // Stores a copy so later edits to the caller's set cannot change the stored value.
        sharedPreferences.edit()
                .putStringSet(key, HashSet(valueSet))
                .apply()
    }

    fun getInt(key: String, value: Int) = sharedPreferences.getInt(key, value)

    fun putInt(key: String, value: Int) {
        sharedPreferences.edit()
                .putInt(key, value)
                .apply()
    }

    fun getLong(key: String, value: Long) = sharedPreferences.getLong(key, value)

    fun getFloat(key: String, value: Float) = sharedPreferences.getFloat(key, value)

    fun getBoolean(key: String, value: Boolean) = sharedPreferences.getBoolean(key, value)

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit()
                .putBoolean(key, value)
                .apply()
    }

    fun putLong(key: String, value: Long) {
        sharedPreferences.edit()
            .putLong(key, value)
            .apply()
    }

    fun clear(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    operator fun contains(s: String): Boolean {
        return sharedPreferences.contains(s)
    }

    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        const val UNKNOWN_NUMBER = -1
    }
}

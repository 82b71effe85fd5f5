/*
 * Supplies the token that the Retrofit service layer asks for, reading it from global preferences
 * on every call; it may be null.
 */
package com.dorrito.core

import com.veldazo.android.serviceprovider.retrofit.AccessToken
import com.veldazo.commons.GlobalPreferences

import javax.inject.Inject

class AccessTokenImpl @Inject constructor(private val preferences: GlobalPreferences) : AccessToken {
    override fun getToken(): String? {
        return preferences.accessToken
    }
}

/*
 * Contract for attaching user, app and last failed request context to crash reports as key-value
 * metadata.
 */
package com.veldazo.logging

import okhttp3.Response

interface ErrorMetadataReporter {
    fun setUserId(userId: String)
    fun setUserLoggedIn(loggedIn: Boolean)
    fun setUserGuestMode(guestMode: Boolean)
    fun setUserScopeOpen(isUserScopeOpen: Boolean)
    fun setAppState(state: String)
    fun setConnectivityStatus(status: String)
    fun setAppNormalStart(throughSplashScreen: Boolean)
    fun setBeaconsControllerStatus(enabled: Boolean)
    fun setKeyValue(key: String, value: String)
    fun setKeyValues(info: Map<String, String>)
    fun setWebResponseData(response: Response?, apiErrorData: PntApiExceptionData?)
    /**
     * Blanks whatever setWebResponseData last stored.
     */
    fun clearWebResponseKeys()
    fun setRating(rating: Int)
}

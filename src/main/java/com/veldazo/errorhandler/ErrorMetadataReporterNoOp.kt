/*
 * ErrorMetadataReporter in which every method has an empty body, so any keys, web response data,
 * user state or app state passed to it are discarded.
 */
package com.veldazo.errorhandler

import com.veldazo.logging.ErrorMetadataReporter
import com.veldazo.logging.PntApiExceptionData
import okhttp3.Response
import toothpick.InjectConstructor

/**
 * The annotation lets Toothpick create the class through its no-argument constructor.
 */
@InjectConstructor
class ErrorMetadataReporterNoOp : ErrorMetadataReporter {
    override fun setKeyValue(key: String, value: String) {
    }

    override fun setKeyValues(info: Map<String, String>) {
    }

    /**
     * Null response and null error data are accepted and ignored like any other input.
     */
    override fun setWebResponseData(response: Response?, webAPIErrorData: PntApiExceptionData?) {
    }

    override fun clearWebResponseKeys() {
    }

    override fun setRating(rating: Int) {
    }

    override fun setUserLoggedIn(loggedIn: Boolean) {
    }

    override fun setUserId(userId: String) {
    }

    override fun setUserScopeOpen(isUserScopeOpen: Boolean) {
    }

    override fun setUserGuestMode(guestMode: Boolean) {
    }

    override fun setConnectivityStatus(status: String) {
    }

    override fun setAppState(state: String) {
    }

    override fun setBeaconsControllerStatus(enabled: Boolean) {
    }

    override fun setAppNormalStart(throughSplashScreen: Boolean) {
    }
}

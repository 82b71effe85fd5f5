/*
 * Writes crash-report metadata as Crashlytics custom keys, fetching the FirebaseCrashlytics
 * singleton on each call rather than holding it. Each setter overwrites one or two fixed keys, so
 * the latest value wins, while setKeyValue and setKeyValues write caller-chosen keys. The five
 * last-failed-request keys are all written by the ApiException overload of setWebResponseData and
 * blanked by clearWebResponseKeys, so one call leaves no field from an earlier request. Some
 * setters store booleans as strings, others as booleans.
 */
package com.veldazo.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Response
import java.util.Locale
import javax.inject.Inject

class ErrorMetadataReporterImpl @Inject constructor() : ErrorMetadataReporter {

    companion object {
        const val LOCALE: String = "USER_LOCALE"

        const val USER_LOGGED_IN: String = "USER_LOGGED_IN"
        const val USER_GUEST_MODE: String = "USER_GUEST_MODE"
        const val USER_SCOPE_OPEN: String = "USER_SCOPE_OPEN"

        const val APP_STATE: String = "APP_STATE"
        const val APP_NORMAL_START: String = "APP_NORMAL_START"
        const val CONNECTIVITY_STATUS: String = "CONNECTIVITY_STATUS"
        const val BEACONS_CONTROLLER_ENABLED: String = "BEACON_CORE_STARTED"

        const val RATING: String = "RATING"

        const val LAST_FAILED_REQUEST_HTTP_RESPONSE_CODE: String = "LFR_HTTP_CODE"
        const val LAST_FAILED_REQUEST_HTTP_RESPONSE_MESSAGE: String = "LFR_HTTP_MESSAGE"
        const val LAST_FAILED_REQUEST_HTTP_RESPONSE_URL: String = "LFR_HTTP_URL"
        const val LAST_FAILED_REQUEST_WEB_API_ERROR_DATA: String = "LFR_WEB_API_ERROR_DATA"
        const val LAST_FAILED_REQUEST_WEB_REAUTHENTICATION: String = "LFR_WEB_REAUTHENTICATION"

        /**
         * Lists every key setWebResponseData writes; clearWebResponseKeys iterates it, so a new
         * last-failed-request key must be added here too.
         */
        val WEB_RESPONSE_KEYS = arrayOf(
            LAST_FAILED_REQUEST_HTTP_RESPONSE_CODE,
            LAST_FAILED_REQUEST_HTTP_RESPONSE_MESSAGE,
            LAST_FAILED_REQUEST_HTTP_RESPONSE_URL,
            LAST_FAILED_REQUEST_WEB_API_ERROR_DATA,
            LAST_FAILED_REQUEST_WEB_REAUTHENTICATION
        )
    }

    /**
     * Not an override: this overload takes ApiException, while the interface's PntApiExceptionData
     * version below is a separate method.
     */
    fun setWebResponseData(response: Response?, webAPIErrorData: ApiException?) {
        val crashlyticsInstance = FirebaseCrashlytics.getInstance()

        if (response != null) {
            crashlyticsInstance.setCustomKey(LAST_FAILED_REQUEST_HTTP_RESPONSE_CODE, response.code)
            crashlyticsInstance.setCustomKey(LAST_FAILED_REQUEST_HTTP_RESPONSE_MESSAGE, response.message)
            crashlyticsInstance.setCustomKey(LAST_FAILED_REQUEST_HTTP_RESPONSE_URL, response.request.url.toString())
        } else {
            // Blanking rather than skipping keeps a previous failure's code, message and URL from
            // staying attached.
            crashlyticsInstance.setCustomKey(LAST_FAILED_REQUEST_HTTP_RESPONSE_CODE, "")
            crashlyticsInstance.setCustomKey(LAST_FAILED_REQUEST_HTTP_RESPONSE_MESSAGE, "")
            crashlyticsInstance.setCustomKey(LAST_FAILED_REQUEST_HTTP_RESPONSE_URL, "")
        }

        // Error data must be non-null and non-empty; otherwise both API keys are blanked,
        // including the re-authentication flag.
        if (webAPIErrorData != null && isNotEmpty(webAPIErrorData.getErrorData())) {
            // The elvis fallback is needed because a function call's result isn't smart-cast by
            // the earlier check.
            crashlyticsInstance.setCustomKey(LAST_FAILED_REQUEST_WEB_API_ERROR_DATA, webAPIErrorData.getErrorData() ?: "")
            crashlyticsInstance.setCustomKey(
                LAST_FAILED_REQUEST_WEB_REAUTHENTICATION,
                webAPIErrorData.isReAuthentication()
            )
        } else {
            crashlyticsInstance.setCustomKey(LAST_FAILED_REQUEST_WEB_API_ERROR_DATA, "")
            crashlyticsInstance.setCustomKey(LAST_FAILED_REQUEST_WEB_REAUTHENTICATION, "")
        }
    }

    /**
     * Null and "" both count as empty; whitespace such as " " counts as non-empty.
     */
    private fun isNotEmpty(errorData: String?): Boolean {
        return !(errorData == null || errorData.isEmpty())
    }

    override fun setUserId(userId: String) {
        // The raw id is replaced by its hash: "abc".hashCode() is 96354, giving "ID96354";
        // negative hashes keep the minus sign, and different ids can collide.
        FirebaseCrashlytics.getInstance().setUserId(String.format("ID%d", userId.hashCode()))
    }

    override fun setUserLoggedIn(loggedIn: Boolean) {
        // Stored as the string "true" or "false", unlike the boolean keys written by
        // setAppNormalStart.
        FirebaseCrashlytics.getInstance().setCustomKey(USER_LOGGED_IN, loggedIn.toString())
    }

    override fun setUserGuestMode(guestMode: Boolean) {
        FirebaseCrashlytics.getInstance().setCustomKey(USER_GUEST_MODE, guestMode.toString())
    }

    override fun setUserScopeOpen(isUserScopeOpen: Boolean) {
        FirebaseCrashlytics.getInstance().setCustomKey(USER_SCOPE_OPEN, isUserScopeOpen.toString())
    }

    override fun setAppState(state: String) {
        val instance = FirebaseCrashlytics.getInstance()
        instance.setCustomKey(APP_STATE, state)
        // Locale is refreshed on each state change, e.g. en_US, so it tracks runtime locale
        // switches.
        instance.setCustomKey(LOCALE, Locale.getDefault().toString())
    }

    override fun setConnectivityStatus(status: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(CONNECTIVITY_STATUS, status)
    }

    override fun setAppNormalStart(throughSplashScreen: Boolean) {
        FirebaseCrashlytics.getInstance().setCustomKey(APP_NORMAL_START, throughSplashScreen)
    }

    override fun setBeaconsControllerStatus(enabled: Boolean) {
        FirebaseCrashlytics.getInstance().setCustomKey(BEACONS_CONTROLLER_ENABLED, enabled)
    }

    override fun setKeyValue(key: String, value: String) {
        // Any key, including one of the constants above, is overwritten with no check.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    override fun setKeyValues(info: Map<String, String>) {
        val instance = FirebaseCrashlytics.getInstance()
        for ((key, value) in info) {
            instance.setCustomKey(key, value)
        }
    }

    /**
     * Same effect on the five keys as the ApiException overload of setWebResponseData called with
     * two nulls.
     */
    override fun clearWebResponseKeys() {
        val instance = FirebaseCrashlytics.getInstance()
        for (key in WEB_RESPONSE_KEYS) {
            instance.setCustomKey(key, "")
        }
    }

    override fun setRating(rating: Int) {
        FirebaseCrashlytics.getInstance().setCustomKey(RATING, rating)
    }

    override fun setWebResponseData(response: Response?, apiErrorData: PntApiExceptionData?) {}
}

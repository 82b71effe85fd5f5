/*
 * Writes cookies for a given URL into the process-wide WebView CookieManager: either a fixed
 * mobile marker cookie or an Authorization cookie holding the stored access token. Each setter
 * calls flush right after setCookie so the cookie is persisted to storage at once.
 */
package com.dorrito.ecewebview.management

import android.webkit.CookieManager
import com.veldazo.commons.GlobalPreferences
import javax.inject.Inject

class PntCookieManager @Inject constructor(
        private val globalPreferences: GlobalPreferences
) {
    companion object {
        private const val AUTH_COOKIE = "Authorization"
        private const val MOBILE_COOKIE = "Cookie=2;"
    }

    fun setMobileCookies(url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(url, MOBILE_COOKIE)
        cookieManager.flush()
    }

    fun setAuthCookie(url: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(url, buildAuthCookie())
        cookieManager.flush()
    }

    /**
     * For example, an access token of abc yields Authorization=abc;.
     */
    private fun buildAuthCookie(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(AUTH_COOKIE)
        stringBuilder.append("=")
        stringBuilder.append(globalPreferences.accessToken)
        stringBuilder.append(";")
        return stringBuilder.toString()
    }
}

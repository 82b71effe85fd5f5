/*
 * Builds the HTTP user agent string on the first request and returns the cached copy after that.
 */
package com.dorrito.core

import com.veldazo.android.serviceprovider.retrofit.UserAgent
import com.veldazo.annotations.AppVersionName

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserAgentImpl @Inject constructor(@AppVersionName private val versionName: String) :
    UserAgent {

    private var cachedUserAgent: String? = null

    override fun getUserAgent(): String {
        if (null == cachedUserAgent) {
            cachedUserAgent = getUserAgentValue()
        }
        return cachedUserAgent!!
    }

    /**
     * For example, version 1.2.0 gives "EceApp/1.2.0 " followed by the JVM's http.agent property,
     * or the text null if that property is unset.
     */
    private fun getUserAgentValue(): String {
        return APP_NAME_FOR_USER_AGENT +
                USER_AGENT_SEPARATOR +
                versionName +
                SPACE +
                System.getProperty(HTTP_AGENT)
    }

    companion object {
        private const val HTTP_AGENT = "http.agent"
        private const val SPACE = " "
        private const val APP_NAME_FOR_USER_AGENT = "EceApp"
        private const val USER_AGENT_SEPARATOR = "/"
    }
}

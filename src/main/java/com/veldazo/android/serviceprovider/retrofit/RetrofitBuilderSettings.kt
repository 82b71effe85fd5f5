/*
 * Holds the HTTP header names and the three timeouts used by the network setup, each injected
 * through a qualifier-annotated String binding. The timeouts arrive as Strings and are parsed to
 * Long once, when the instance is built. The companion defaults are what RetrofitBuilderSettings'
 * module binds when a subclass does not override the timeout hooks.
 */
package com.veldazo.android.serviceprovider.retrofit

import com.veldazo.android.serviceprovider.annotations.ApiKeyHeaderKey
import com.veldazo.android.serviceprovider.annotations.ApiVersionHeaderKey
import com.veldazo.android.serviceprovider.annotations.AuthorizationHeaderKey
import com.veldazo.android.serviceprovider.annotations.ClientInfoHeaderKey
import com.veldazo.android.serviceprovider.annotations.ConnectionTimeOut
import com.veldazo.android.serviceprovider.annotations.LanguageHeaderKey
import com.veldazo.android.serviceprovider.annotations.ReadTimeOut
import com.veldazo.android.serviceprovider.annotations.UserAgentHeaderKey
import com.veldazo.android.serviceprovider.annotations.WriteTimeOut

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RetrofitBuilderSettings @Inject
constructor(
        @param:ConnectionTimeOut connectionTimeOut: String,
        @param:ReadTimeOut readTimeOut: String,
        @param:WriteTimeOut writeTimeOut: String,
        @param:UserAgentHeaderKey val userAgentHeaderKey: String,
        @param:LanguageHeaderKey val languageHeaderKey: String,
        @param:ClientInfoHeaderKey val clientInfoHeaderKey: String,
        @param:ApiKeyHeaderKey val apiKeyHeaderKey: String,
        @param:ApiVersionHeaderKey val apiVersionHeaderKey: String,
        @param:AuthorizationHeaderKey val authorizationHeaderKey: String
) {

    // toLong() throws NumberFormatException for anything but a plain integer string, such as
    // "20s", so a bad binding fails when this object is first created rather than at request time.
    internal val connectionTimeOut = connectionTimeOut.toLong()

    internal val readTimeOut = readTimeOut.toLong()

    internal val writeTimeOut = writeTimeOut.toLong()

    companion object {
        // These Int defaults are turned into Strings by the module and parsed back here, so 20000
        // travels as "20000" and ends as 20000L.
        const val DEFAULT_CONNECTION_TIME_OUT = 20000
        const val DEFAULT_READ_TIME_OUT = 20000
        const val DEFAULT_WRITE_TIME_OUT = 10000
    }
}

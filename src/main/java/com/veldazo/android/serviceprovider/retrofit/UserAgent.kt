/*
 * Declares a single getter that returns a user-agent value as a String.
 */
package com.veldazo.android.serviceprovider.retrofit

interface UserAgent {
    fun getUserAgent(): String
}

/*
 * Supplies the current access token; null means requests go without authorization.
 */
package com.veldazo.android.serviceprovider.retrofit

interface AccessToken {
    fun getToken(): String?
}

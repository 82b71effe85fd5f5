/*
 * Describes an API failure: numeric code, optional data, and a re-authentication flag.
 */
package com.veldazo.logging

interface ApiException {
    fun getErrorCode(): Int
    fun getErrorData(): String?
    fun isReAuthentication(): Boolean
}

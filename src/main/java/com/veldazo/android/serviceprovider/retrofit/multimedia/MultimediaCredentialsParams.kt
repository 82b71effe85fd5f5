package com.veldazo.android.serviceprovider.retrofit.multimedia

/**
 * User and password of the digest authentication of the multimedia endpoints
 */
data class MultimediaCredentialsParams(
    val username: String,
    val password: String
)

package com.veldazo.android.serviceprovider.retrofit

interface UserAgent {
    val userAgent: String
}

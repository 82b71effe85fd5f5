package com.veldazo.android.serviceprovider.retrofit

interface AccessToken {
    val token : String
}

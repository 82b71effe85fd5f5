/*
 * Narrows OkHttp's Authenticator to a type the module can bind, as with the named multimedia
 * authenticator.
 */
package com.veldazo.android.serviceprovider.retrofit

import okhttp3.Authenticator

interface ServiceAuthenticator : Authenticator

/*
 * Makes the library's digest authenticator usable as a ServiceAuthenticator, passing the
 * credentials straight through and adding no behavior of its own.
 */
package com.veldazo.android.serviceprovider.retrofit.multimedia

import com.burgstaller.okhttp.digest.Credentials
import com.burgstaller.okhttp.digest.DigestAuthenticator
import com.veldazo.android.serviceprovider.retrofit.ServiceAuthenticator

class MultimediaDigestAuthenticator(credentials: Credentials) :
    DigestAuthenticator(credentials), ServiceAuthenticator

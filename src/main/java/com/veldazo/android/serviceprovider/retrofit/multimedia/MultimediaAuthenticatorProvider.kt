/*
 * Supplies the injected ServiceAuthenticator for multimedia requests, built from the username and
 * password bound under the MultimediaCredentials qualifier.
 */
package com.veldazo.android.serviceprovider.retrofit.multimedia

import com.burgstaller.okhttp.digest.Credentials
import com.veldazo.android.serviceprovider.retrofit.ServiceAuthenticator

import javax.inject.Inject
import javax.inject.Provider

class MultimediaAuthenticatorProvider @Inject constructor (@MultimediaCredentials private val imageCredentials: MultimediaCredentialsParams) : Provider<ServiceAuthenticator> {

    override fun get(): ServiceAuthenticator {
        // Each call creates a new authenticator rather than reusing one.
        return MultimediaDigestAuthenticator(Credentials(imageCredentials.username, imageCredentials.password))
    }
}

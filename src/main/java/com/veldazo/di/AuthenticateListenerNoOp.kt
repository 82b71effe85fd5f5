/*
 * Authentication listener whose checks all return true, so every check, including guest mode,
 * passes.
 */
package com.veldazo.di

import com.veldazo.commons.listeners.AuthenticateListener
import javax.inject.Inject

/**
 * Reports logged in and guest mode at the same time.
 */
class AuthenticateListenerNoOp @Inject constructor(): AuthenticateListener {
    override fun isAllowedForGuestMode(): Boolean {
        return true
    }

    override fun canAutologin(): Boolean {
        return true
    }

    override fun isUserLogged(): Boolean {
        return true
    }

    override fun isInGuestMode(): Boolean {
        return true
    }

    override fun isTokenFromCurrentAppSession(): Boolean {
        return true
    }

    override fun checkUserLoggedAndAppNotForceClosed(): Boolean {
        return true
    }

}

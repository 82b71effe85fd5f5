/*
 * Declares boolean queries an implementer answers about login, autologin, guest mode and the
 * token's app session.
 */
package com.veldazo.commons.listeners

interface AuthenticateListener {

    fun checkUserLoggedAndAppNotForceClosed(): Boolean

    fun canAutologin(): Boolean

    fun isUserLogged(): Boolean

    fun isAllowedForGuestMode(): Boolean

    fun isInGuestMode(): Boolean

    fun isTokenFromCurrentAppSession(): Boolean
}

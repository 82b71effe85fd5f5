package com.veldazo.commons.listeners

interface AuthenticateListener {

    fun checkUserLoggedAndAppNotForceClosed(): Boolean

    fun canAutologin(): Boolean

    val isUserLogged: Boolean

    val isAllowedForGuestMode: Boolean

    val isInGuestMode: Boolean

    val isTokenFromCurrentAppSession: Boolean
}

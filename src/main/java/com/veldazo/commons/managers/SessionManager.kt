package com.veldazo.commons.managers

interface SessionManager {

    fun isUserLogged(): Boolean

    fun onReturnFromBackground()

    fun isSessionExpired(): Boolean

    fun setSessionExpired(sessionExpired: Boolean)

    /**
     * Returns if the app is into guest mode so only available screens to guest user are shown
     */
    fun isInGuestMode(): Boolean

    /**
     * Method used when there are multiple use case for starting a new session
     * call to **acknowledgeNewSessionFor(flagName: String)** method is required on the init
     * @see **newSessionHadStarted(flagName: String)** method in order to check and reset the data for the flag
     */
    fun openNewSession()

    fun acknowledgeNewSessionFor(flagName: String)

    fun newSessionHadStarted(flagName: String): Boolean

    fun getCurrentUserId(): String

    companion object {
        const val UNSET = ""
    }
}

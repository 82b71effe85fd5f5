package com.dorrito.core.model

/**
 * Bus event posted when the user logged out.
 */
data class LogoutCallback(val isLoggedOut: Boolean)

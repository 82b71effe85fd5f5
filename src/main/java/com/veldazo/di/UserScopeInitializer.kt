package com.veldazo.di

/**
 * Initializes the dependencies that are only necessary for the user session.
 * Called when the [UserScope] is opened.
 */
interface UserScopeInitializer {
    fun initialize()
}

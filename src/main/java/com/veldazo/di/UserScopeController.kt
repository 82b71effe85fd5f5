/*
 * Tracks whether the user scope is open and opens or closes it under the application scope, with
 * the flag and scope methods synchronized on the controller. Opening reuses an existing UserScope,
 * or else creates one and runs UserScopeInitializer for it. The inUserScope flag follows each open
 * and close.
 */
package com.veldazo.di

import com.veldazo.annotations.UserScope
import com.veldazo.commons.listeners.AuthenticateListener
import javax.inject.Inject
import timber.log.Timber
import toothpick.Scope
import toothpick.ktp.KTP

class UserScopeController @Inject constructor() {
    private var inUserScope = false

    @Synchronized
    fun isInUserScope(): Boolean {
        return inUserScope
    }

    @Synchronized
    fun openUserScope(): Scope {
        Timber.i("Opening UserScope")
        val scope: Scope
        if (DependencyInjector.isScopeOpen(UserScope::class.java)) {
            Timber.w("UserScope already open. Returning the existing one")
            scope = DependencyInjector.getScope(UserScope::class.java)
        } else {
            // starts all the components declared for the user scope
           scope = DependencyInjector.openApplicationScope().openSubScope(UserScope::class.java)
                   .supportScopeAnnotation(UserScope::class.java)
            // Runs only for a newly created scope, so initialization is not repeated when an open
            // scope is reused.
            scope.getInstance(UserScopeInitializer::class.java).initialize()
        }
        inUserScope = true
        return scope
    }

    @Synchronized
    fun closeUserScope() {
        Timber.i("Closing UserScope")
        KTP.closeScope(UserScope::class.java)
        inUserScope = false
    }

    @Synchronized
    fun canOpenUserScope(): Boolean {
        val appScope = DependencyInjector.getAppScope()
        // Whether a user scope may be opened rests only on the AuthenticateListener's autologin
        // answer.
        return appScope.getInstance(AuthenticateListener::class.java).canAutologin()
    }

    fun getUserScopeIfPossible():Scope? {
        return if (isInUserScope() || canOpenUserScope()) openUserScope() else null
    }
}

/*
 * Toothpick module binding the authentication listener and user scope initializer to their no-op
 * classes.
 */
package com.veldazo.di

import com.veldazo.commons.listeners.AuthenticateListener
import toothpick.config.Module

class DependencyInjectionNoOpModule: Module() {
    init {
        bind(AuthenticateListener::class.java).to(AuthenticateListenerNoOp::class.java)
        bind(UserScopeInitializer::class.java).to(UserScopeInitializerNoOp::class.java)
    }
}

/*
 * User scope initializer whose initialize() does nothing and returns at once.
 */
package com.veldazo.di

import javax.inject.Inject

class UserScopeInitializerNoOp @Inject constructor(): UserScopeInitializer {
    override fun initialize() {
    }

}

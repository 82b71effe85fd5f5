/*
 * Configures Toothpick bindings for the encrypted cache. Both the secured preference store and the
 * CryptoManager are built by their providers.
 */
package com.veldazo.data.cache

import com.veldazo.data.cache.crypto.CryptoManager
import com.veldazo.data.cache.crypto.CryptoManagerProvider
import devliving.online.securedpreferencestore.SecuredPreferenceStore
import toothpick.config.Module

class CacheManagerModule : Module() {
    init {
        bind(SecuredPreferenceStore::class.java).toProvider(SecuredPreferencesProvider::class.java)
        // Marked providesSingleton, so the first CryptoManager built is reused, unlike the store
        // binding above.
        bind(CryptoManager::class.java).toProvider(CryptoManagerProvider::class.java).providesSingleton()
    }
}

/*
 * Supplies Settings through LanguageBasedRepository, passing it a key, a one-day expiration, the
 * cache manager, the current-language provider and an exception converter. Its fetch step builds a
 * fixed value and never calls a service, so other values have to be pushed in through update().
 */
package com.dorrito.settings

import com.dorrito.core.error.EceExceptionConverter
import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.LanguageBasedRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Provider

class SettingsRepository @Inject constructor(
    cacheManager: CacheManager,
    @param:CurrentLanguage private val currentLanguage: Provider<String>,
    exceptionConverter: EceExceptionConverter,
) : LanguageBasedRepository<Settings>(
    EXPIRATION,
    KEY,
    cacheManager,
    currentLanguage,
    Settings::class.java,
    exceptionConverter
) {

    override fun doFetch(): Observable<Settings> {
        // Both flags are always false here.
        return Observable.just(Settings(displayWishlist = false, displayProfile = false))
    }

    fun update(settings: Settings) {
        super.onUpdate(settings)
    }

    companion object {
        private const val KEY = "SETTINGS_KEY-"
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
         */
        private const val EXPIRATION = 24L * 60L * 60L * 1000L
    }
}

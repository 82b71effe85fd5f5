/*
 * Singleton repository for Coupons that passes expiry, key prefix, cache manager, language
 * provider, target type and exception converter to LanguageBasedRepository, and supplies only the
 * network fetch. doFetch reads the current language each time it runs, so every fetch asks for
 * whichever language is active then.
 */
package com.dorrito.coupons

import com.dorrito.core.error.EceExceptionConverter
import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.LanguageBasedRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class CouponsRepository @Inject constructor(
    cacheManager: CacheManager,
    @CurrentLanguage private val currentLanguage: Provider<String>,
    private val couponsService: CouponsService,
    exceptionConverter: EceExceptionConverter

) : LanguageBasedRepository<Coupons>(
    EXPIRATION,
    KEY,
    cacheManager,
    currentLanguage,
    Coupons::class.java,
    exceptionConverter
) {

    companion object {
        private const val KEY = "COUPONS_KEY-"
        /**
         * 60 * 1000 * 15 evaluates to 900,000, which is fifteen minutes counted in milliseconds.
         */
        private const val EXPIRATION = (60 * 1000 * 15).toLong()
    }

    override fun doFetch(): Observable<Coupons> = couponsService.loadCoupons(
        currentLanguage.get()
    )
}

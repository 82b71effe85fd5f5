/*
 * Fetches the shop list for the current language through ShopsService. It passes a key, a
 * 15-minute value, the cache manager and an exception converter to its LanguageBasedRepository
 * base.
 */
package com.dorrito.shops

import android.text.format.DateUtils

import com.dorrito.core.error.EceExceptionConverter
import com.dorrito.shops.model.Shops
import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.LanguageBasedRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Implementation of the [LanguageBasedRepository] for shops
 */
@Singleton
class ShopsRepository @Inject constructor(
    cacheManager: CacheManager,
    @CurrentLanguage private val currentLanguage: Provider<String>,
    private val shopsService: ShopsService,
    exceptionConverter: EceExceptionConverter
) : LanguageBasedRepository<Shops>(
    EXPIRATION, KEY, cacheManager, currentLanguage, Shops::class.java, exceptionConverter
) {

    /**
     * The language is read from the provider at each fetch, not at construction, so a language
     * change applies to the next fetch.
     */
    override fun doFetch(): Observable<Shops> = shopsService.loadShops(currentLanguage.get())

    companion object {
        private const val KEY = "SHOPS_KEY-"
        // 15 × 60,000 ms = 900,000 ms.
        private const val EXPIRATION = DateUtils.MINUTE_IN_MILLIS * 15
    }
}

/*
 * Supplies offers for the current language through a language-based cached repository, with
 * doFetch doing the network load.
 */
package com.dorrito.offerscoupons

import com.dorrito.core.error.EceExceptionConverter
import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.ExceptionConverter
import com.veldazo.data.loading.LanguageBasedRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class OffersRepository @Inject constructor(cacheManager: CacheManager, @CurrentLanguage private val currentLanguage: Provider<String>,
                                           private val offersService: OffersService, exceptionConverter: EceExceptionConverter) :
     LanguageBasedRepository<Offers>(EXPIRATION, KEY, cacheManager, currentLanguage, Offers::class.java, exceptionConverter as ExceptionConverter) {

    /**
     * currentLanguage is a Provider, so each fetch uses the language in effect at that moment.
     */
    override fun doFetch(): Observable<Offers> = offersService.loadOffers(currentLanguage.get())

    companion object {
        private const val KEY = "OFFERS_KEY-"
        // 1000 * 60 * 15 = 900,000, fifteen minutes if read as milliseconds.
        private const val EXPIRATION = 1000 * 60 * 15L
    }
}

/*
 * Supplies teasers through a language-aware cached base repository. When the base class needs
 * fresh data, it fetches from TeasersService in the current language.
 */
package com.dorrito.teasers

import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.LanguageBasedRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class TeasersRepository @Inject constructor(
    cacheManager: CacheManager,
    @CurrentLanguage private val currentLanguage: Provider<String>,
    private val teasersService: TeasersService
) : LanguageBasedRepository<Teasers>(EXPIRATION, KEY, cacheManager, currentLanguage, Teasers::class.java) {
    override fun doFetch(): Observable<Teasers> {
        // The language is read at fetch time, so a language change takes effect on the next fetch.
        return teasersService.loadTeasers(currentLanguage.get())
    }

    companion object {
        private const val KEY = "TEASERS_KEY-"
        /**
         * 15 × 60 × 1000 = 900000 ms, which is fifteen minutes, computed as Int and then widened
         * to Long.
         */
        private const val EXPIRATION: Long = (15 * 60 * 1000).toLong()
    }
}

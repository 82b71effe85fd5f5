/*
 * Supplies language-specific header and footer content through LanguageBasedRepository, which is
 * given the expiration, the cache key prefix, the cache manager, the language provider and the
 * model class. doFetch supplies the network load.
 */
package com.dorrito.headerfooter

import android.text.format.DateUtils
import com.dorrito.headerfooter.model.HeaderFooter
import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.LanguageBasedRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class HeaderFooterRepository @Inject constructor(
    cacheManager: CacheManager,
    @CurrentLanguage private val currentLanguage: Provider<String>,
    private val headerFooterService: HeaderFooterService
) : LanguageBasedRepository<HeaderFooter>(
    EXPIRATION, KEY, cacheManager, currentLanguage, HeaderFooter::class.java) {

    /**
     * Reads the language on each fetch, not at construction, so a language change is picked up by
     * the next fetch.
     */
    override fun doFetch(): Observable<HeaderFooter> {
        return headerFooterService.loadHeaderFooter(currentLanguage.get())
    }

    companion object {
        /**
         * 15 × 60,000 ms = 900,000 ms, passed to the base class as the expiration.
         */
        private const val EXPIRATION = 15 * DateUtils.MINUTE_IN_MILLIS
        private const val KEY = "HEADER_FOOTER_KEY-"
    }
}

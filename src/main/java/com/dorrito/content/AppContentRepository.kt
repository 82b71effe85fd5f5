/*
 * Supplies AppContent for the current language through LanguageBasedRepository, handing it the
 * cache manager, a 15-minute expiry, a key prefix, the current-language provider and the model
 * class. doFetch is the network fetch, and it delegates to AppContentService.
 */
package com.dorrito.content

import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.LanguageBasedRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
internal class AppContentRepository @Inject constructor(
    cacheManager: CacheManager,
    @CurrentLanguage private val currentLanguage: Provider<String>,
    private val appContentService: AppContentService
) : LanguageBasedRepository<AppContent>(
    APP_CONTENT_EXPIRATION, APP_CONTENT_KEY, cacheManager, currentLanguage, AppContent::class.java
) {

    override fun doFetch(): Observable<AppContent> {
        return appContentService.loadAppContent()
    }

    companion object {

        /**
         * 15 minutes cache
         */
        private const val APP_CONTENT_EXPIRATION = 1000 * 60 * 15L
        private const val APP_CONTENT_KEY = "APP_CONTENT_KEY-"
    }

}

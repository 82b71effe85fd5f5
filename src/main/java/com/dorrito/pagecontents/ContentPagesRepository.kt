/*
 * Supplies the legal-info content pages for the current language. It overrides
 * LanguageBasedRepository, which receives the cache manager, expiration, key and language
 * provider, with a remote fetch in doFetch and a local fallback in getDefault.
 */
package com.dorrito.pagecontents

import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.LanguageBasedRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ContentPagesRepository @Inject constructor(
    cacheManager: CacheManager,
    @param:CurrentLanguage private val currentLanguage: Provider<String>,
    private val contentPagesService: ContentPagesService,
    private val contentPagesJsonRetriever: ContentPagesJsonRetriever
) : LanguageBasedRepository<ContentPages>(EXPIRATION, KEY, cacheManager, currentLanguage, ContentPages::class.java) {

    /**
     * The fallback comes from locally retrieved JSON, not from the network.
     */
    override fun getDefault(): ContentPages =
        contentPagesJsonRetriever.getContentPages()

    override fun doFetch(): Observable<ContentPages> {
        // The language is read from the provider on each fetch, so this singleton follows a
        // language change without being rebuilt.
        return contentPagesService.loadContentPages(currentLanguage.get())
    }

    companion object {
        /**
         * 1000 × 60 × 15 = 900,000, which is fifteen minutes when counted in milliseconds.
         */
        private const val EXPIRATION = 1000L * 60L * 15L
        private const val KEY = "CONTENT_PAGES_KEY-"
    }
}

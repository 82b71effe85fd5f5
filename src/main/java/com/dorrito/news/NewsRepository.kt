/*
 * Caches the news response per language through LanguageBasedRepository, supplying the expiry,
 * cache key prefix and News class, and implements doFetch to load news from NewsService.
 */
package com.dorrito.news

import com.dorrito.core.error.EceExceptionConverter
import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.LanguageBasedRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class NewsRepository @Inject constructor(
        cacheManager: CacheManager,
        @CurrentLanguage private val currentLanguage: Provider<String>,
        private val newsService: NewsService,
        exceptionConverter: EceExceptionConverter
) : LanguageBasedRepository<News>(
        EXPIRATION, KEY, cacheManager, currentLanguage, News::class.java, exceptionConverter
) {

    companion object {
        /**
         * 15 × 60 × 1000 = 900000 milliseconds, which is 15 minutes.
         */
        private const val EXPIRATION = 15 * 60 * 1000L
        private const val KEY = "NEWS_KEY-"
    }


    override fun doFetch(): Observable<News> {
        // Reads the language provider on each fetch, so a language change applies to the next
        // load.
        return newsService.loadNews(currentLanguage.get())
    }

}

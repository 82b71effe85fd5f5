/*
 * Cached, language-aware source of Blogs: the base repository receives the expiry, key prefix and
 * language provider, and calls doFetch to load from BlogsService.
 */
package com.dorrito.blogs

import com.dorrito.core.error.EceExceptionConverter
import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.LanguageBasedRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class BlogsRepository @Inject constructor(
        cacheManager: CacheManager,
        @CurrentLanguage private val currentLanguage: Provider<String>,
        private val blogsService: BlogsService,
        exceptionConverter: EceExceptionConverter
) : LanguageBasedRepository<Blogs>(
        EXPIRATION, KEY, cacheManager, currentLanguage, Blogs::class.java, exceptionConverter
) {

    companion object {
        /**
         * 15 * 60 * 1000 = 900000, which is 15 minutes when read as milliseconds.
         */
        private const val EXPIRATION = 15 * 60 * 1000L
        private const val KEY = "BLOGS_KEY-"
    }

    override fun doFetch(): Observable<Blogs> {
        // The language is read when the fetch happens, so a later language change reaches the next
        // request.
        return blogsService.loadBlogs(currentLanguage.get())
    }

}

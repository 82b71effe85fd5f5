/*
 * Repository whose cache key appends the current language to the base key, so each language gets
 * its own cache entry.
 */
package com.veldazo.data.loading

import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager

import java.lang.reflect.Type

import javax.inject.Provider

abstract class LanguageBasedRepository<T : Any> : BaseRepository<T> {

    private val currentLanguage: Provider<String>

    /**
     * The !! on the nullable arguments throws NullPointerException when any is null, before the
     * base constructor runs.
     */
    constructor(
            expiration: Long,
            baseCacheKey: String?,
            cacheManager: CacheManager?,
            @CurrentLanguage currentLanguage: Provider<String>,
            classType: Class<T>?,
            exceptionConverter: ExceptionConverter? = null
    ) : super(expiration, baseCacheKey!!, cacheManager!!, classType!!, exceptionConverter) {
        this.currentLanguage = currentLanguage
    }

    constructor(
            expiration: Long,
            baseCacheKey: String?,
            cacheManager: CacheManager?,
            @CurrentLanguage currentLanguage: Provider<String>,
            type: Type?,
            exceptionConverter: ExceptionConverter? = null
    ) : super(expiration, baseCacheKey!!, cacheManager!!, type!!, exceptionConverter) {
        this.currentLanguage = currentLanguage
    }

    /**
     * Computed on each access, so a language change takes effect without rebuilding the
     * repository; for example, base key "news" with language "de" gives "newsde".
     */
    override val cacheKey
        get() = baseCacheKey + currentLanguage.get()
}

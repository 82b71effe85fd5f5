/*
 * Extends the language-aware repository so each cached entry is also keyed by the current user id,
 * keeping different users' data apart. The two constructors differ only in passing either a Class
 * or a reflective Type to the parent, together with the expiration, cache manager and optional
 * exception converter.
 */
package com.veldazo.data.loading

import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import java.lang.reflect.Type
import javax.inject.Provider

/**
 * Implementation of [LanguageBasedRepository] that also takes into account the current user id
 * so cache keys are unique for [userLanguage, userId] pairs.
 *
 */
abstract class UserBasedRepository<T: Any> : LanguageBasedRepository<T> {
    /**
     * Held as a Provider and read at each key lookup, so a user change is seen without rebuilding
     * the repository.
     */
    protected val currentUserId: Provider<String>

    constructor(expiration: Long, baseCacheKey: String?, cacheManager: CacheManager?,
                          @CurrentLanguage currentLanguage: Provider<String>,
                          @CurrentUserId currentUserId: Provider<String>,
                          classType: Class<T>?, exceptionConverter: ExceptionConverter? = null): super(
        expiration, baseCacheKey, cacheManager, currentLanguage, classType, exceptionConverter) {
        this.currentUserId = currentUserId
    }
    constructor(expiration: Long, baseCacheKey: String?, cacheManager: CacheManager?,
                          @CurrentLanguage currentLanguage: Provider<String>,
                          @CurrentUserId currentUserId: Provider<String>,
                          type: Type?, exceptionConverter: ExceptionConverter? = null): super(
        expiration, baseCacheKey, cacheManager,
        currentLanguage, type, exceptionConverter) {
        this.currentUserId = currentUserId
    }

    /**
     * Appends the user id with no separator: an inherited key "profile" and user id "42" give
     * "profile42".
     */
    override val cacheKey: String
        get() = super.cacheKey+currentUserId.get()
}

/*
 * Base for repositories that read and write one CacheManager entry, whose key subclasses supply
 * through cacheKey. Single objects go through classType and lists through type. Each constructor
 * sets only one of the two, so a given repository serves either the object reads or the list
 * reads. Writes go through the onUpdate hooks with the stored expiration.
 */
package com.veldazo.data.loading

import com.veldazo.data.cache.CacheManager

import io.reactivex.rxjava3.core.Observable

import java.lang.reflect.Type

import timber.log.Timber

abstract class LocalRepository<T : Any> {

    /**
     * Passed to putObject on every write; the two constructors without an expiration argument set
     * it to 0.
     */
    protected val expiration: Long
    protected var classType: Class<T>? = null
    protected var type: Type? = null
    protected val cacheManager: CacheManager

    constructor(expiration: Long, cacheManager: CacheManager, classType: Class<T>) {
        this.expiration = expiration
        this.cacheManager = cacheManager
        this.classType = classType
    }

    constructor(expiration: Long, cacheManager: CacheManager, type: Type) {
        this.expiration = expiration
        this.cacheManager = cacheManager
        this.type = type
    }

    constructor(cacheManager: CacheManager, classType: Class<T>) {
        expiration = 0
        this.cacheManager = cacheManager
        this.classType = classType
    }

    constructor(cacheManager: CacheManager, type: Type) {
        expiration = 0
        this.cacheManager = cacheManager
        this.type = type
    }

    /**
     * Read afresh in every method, so a subclass may change it between calls.
     */
    protected abstract val cacheKey: String

    fun hasValidObjectObservable(): Observable<Boolean> {
        return cacheManager.hasValidObjectObservable(cacheKey)
    }

    fun hasValidObject(): Boolean {
        return cacheManager.hasValidObject(cacheKey)
    }

    fun invalidateCache() {
        Timber.d("LocalRepository: Invalidate cache: key: %s", cacheKey)

        cacheManager.expireKey(cacheKey)
    }

    fun deleteObject() {
        Timber.d("LocalRepository: Delete object: key: %s", cacheKey)

        cacheManager.deleteObject(cacheKey)
    }

    /**
     * Throws IllegalArgumentException when the repository was built with a Type, because classType
     * is then null.
     */
    fun getFromCacheUnexpired(): Observable<T> {
        requireNotNull(classType) { "ClassType is null" }
        Timber.d("LocalRepository: fromCacheUnexpired: key: %s", cacheKey)

        return cacheManager.getObjectObservableUnexpired(cacheKey, classType!!)
    }

    /**
     * Needs a Type constructor; on a Class-built repository, type is null and requireNotNull
     * throws IllegalArgumentException.
     */
    fun getFromCacheUnexpiredList(): Observable<List<T>> {
        requireNotNull(type, {"Type is null"})

        return cacheManager.getListObservableUnexpired(cacheKey, type!!)
    }

    /**
     * Reads through CacheManager's EvenExpired call, unlike getFromCacheUnexpired, which uses the
     * Unexpired one.
     */
    fun getFromCache(): Observable<T> {
        requireNotNull(classType, {"ClassType is null"})

        return cacheManager.getObjectObservableEvenExpired(cacheKey, classType!!)
    }

    fun getFromCacheList(): Observable<List<T>> {
        requireNotNull(type, {"Type is null"})

        return cacheManager.getListObservableEvenExpired(cacheKey, type!!)
    }

    fun updateCacheExpiration(expirationTime: Long) {
        cacheManager.updateExpiration(cacheKey, expirationTime)
    }

    /**
     * Overridable write hook; an override that still wants the value cached must call super or
     * putObject itself.
     */
    protected open fun onUpdate(obj: T) {
        Timber.d("LocalRepository: onUpdate: key: %s", cacheKey)
        cacheManager.putObject(cacheKey, obj, expiration)
    }

    /**
     * Same key and expiration as onUpdate, but without the debug log.
     */
    protected open fun onUpdateList(obj: List<T>) {
        cacheManager.putObject(cacheKey, obj, expiration)
    }
}

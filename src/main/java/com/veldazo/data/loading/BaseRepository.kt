package com.veldazo.data.loading

import android.annotation.SuppressLint

import com.veldazo.data.cache.CacheManager

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

import java.lang.reflect.Type

@SuppressLint("CheckResult")
abstract class BaseRepository<T : Any> : LocalRepository<T> {

    protected val baseCacheKey: String
    protected var exceptionConverter: ExceptionConverter? = null

    private var sharedObservable : SharedObservableProvider<T>? = null
    private var listSharedObservable: SharedObservableProvider<List<T>>? = null

    /***************************************
     * Initialize Object Shared Observable *
     ***************************************/

    constructor(expiration : Long,
                baseCacheKey : String,
                cacheManager : CacheManager,
                classType : Class<T>,
                exceptionConverter: ExceptionConverter? = null) : super(expiration, cacheManager, classType) {
        this.baseCacheKey = baseCacheKey
        this.exceptionConverter = exceptionConverter


        sharedObservable = ObjectSharedObservableProviderImpl()
    }

    /*****************************************
     * Initialize List Shared Observable *
     *****************************************/

    constructor(expiration : Long,
                baseCacheKey : String,
                cacheManager : CacheManager,
                type : Type,
                exceptionConverter: ExceptionConverter? = null) : super(expiration, cacheManager, type) {
        this.baseCacheKey = baseCacheKey
        this.exceptionConverter = exceptionConverter

        listSharedObservable = ListSharedObservableProviderImpl()
    }

    /**************
     * Sub Keys   *
     **************/

    protected open fun getCacheKey(requestParams: RequestParams) : String {
        return cacheKey
    }

    /******************************
     * Get Valid (unexpired cache *
     ******************************/

    fun getValid(): Observable<T> {
        return getValid(getFromCacheUnexpired(), fetch())
    }

    fun getValid(params: RequestParams): Observable<T> {
        return getValid(getFromCacheUnexpired(), fetch(params))
    }

    fun getValidList(): Observable<List<T>> {
        return getValidList(getFromCacheUnexpiredList(), fetchList())
    }

    fun getValidList(params: RequestParams): Observable<List<T>> {
        return getValidList(getFromCacheUnexpiredList(), fetchList(params))
    }

    private fun getValid(cacheUnexpired: Observable<T>, fetchObservable: Observable<T>): Observable<T> {
        return cacheUnexpired
                .switchIfEmpty(Observable.defer {
                    fetchObservable
                })
    }

    private fun getValidList(cacheUnexpired: Observable<List<T>>, fetchObservable: Observable<List<T>>): Observable<List<T>> {
        return cacheUnexpired
                .switchIfEmpty(Observable.defer {
                    fetchObservable
                })
    }

    /***************************************************************
     * Get (Valid First, Fallback to Cache On Error)
     ***************************************************************/

    fun get(): Observable<T> {
        return get(getFromCache(), getValid())
    }

    fun get(params: RequestParams): Observable<T> {
        return get(getFromCache(), getValid(params))
    }

    fun getList() : Observable<List<T>> {
        return getValidListOrError(getFromCacheList(), getValidList())
    }

    fun getList(params: RequestParams) : Observable<List<T>> {
        return getValidListOrError(getFromCacheList(), getValidList(params))
    }

    protected fun get(cacheObservable: Observable<T>, validObservable: Observable<T>): Observable<T> {
        return validObservable.onErrorResumeNext {
            Observable.concat(cacheObservable,
                    Observable.error<T>(it))
        }
    }

    private fun getValidListOrError(cacheObservable: Observable<List<T>>, validObservable: Observable<List<T>>): Observable<List<T>> {
        return validObservable.onErrorResumeNext {
            Observable.concat(cacheObservable,
                    Observable.error<List<T>>(it))
        }
    }

    /*****************************************
     * Get (Cache First, with Unexpired)     *
     * .. not necessarily triggering request *
     *****************************************/

    fun getOrDefault(): Observable<T> {
        return getOrDefault(getFromCache(), getValid())
    }

    fun getOrDefault(params: RequestParams): Observable<T> {
        return getOrDefault(getFromCache(), getValid(params))
    }

    fun getOrDefaultList(): Observable<List<T>> {
        return getOrDefaultList(getFromCacheList(), getValidList())
    }

    fun getOrDefaultList(params: RequestParams): Observable<List<T>> {
        return getOrDefaultList(getFromCacheList(), getValidList(params))
    }

    private fun getOrDefault(cacheObservable: Observable<T>, validObservable: Observable<T>): Observable<T> {
        // First Cache
            return validObservable
                    .onErrorResumeNext { _: Throwable ->
                        cacheObservable
                    }
                    .defaultIfEmpty(getDefault())
    }

    private fun getOrDefaultList(cacheObservable: Observable<List<T>>, validObservable: Observable<List<T>>): Observable<List<T>> {
        // First Cache
        return validObservable
                .onErrorResumeNext { _: Throwable ->
                    cacheObservable
                }
                .defaultIfEmpty(getDefaultList())
    }

    /***********************************************
     * Stream
     *
     *      Returns a combined stream from the cache (instantly
     *      provides value from cache even if expired) and a potential
     *      value from API. The stream values may only overlap in time
     *      if a value is returned in the cache and command to get a fresh
     *      value is called.
     *
     *      Every call (if done sequentially) will return a unique stream
     *      of values. That is if you call stream several times sequentially,
     *      that same value may be returned several, due to the change in
     *      value from when you subscribe from when the value gets emitted.
     *
     *      This also makes consuming observables much easier by only
     *      triggering the fetch subscription once, and then letting
     *      it emit for as long as it valid, without doing a new subscribe
     *      each time there is a value change.
     *
     ***********************************************/

    fun stream(): Observable<T> {
        return stream(getFromCache(), fetchIfInvalidInCache())
    }

    fun stream(params: RequestParams): Observable<T> {
        return stream(getFromCache(), fetchIfInvalidInCache(params))
    }

    fun streamList(): Observable<List<T>> {
        return streamList(getFromCacheList(), fetchListIfInvalidInCache())
    }

    fun streamList(params: RequestParams): Observable<List<T>> {
        return streamList(getFromCacheList(), fetchListIfInvalidInCache(params))
    }

    /**
     * Stream list of results where the RequestParams are
     * provided on a stream, triggering a new fetch for each event.
     */

    fun streamList(paramsObservable: Observable<RequestParams>): Observable<List<T>> {
        val fromCacheList = getFromCacheList()
        val observable : Observable<List<T>> = paramsObservable.flatMap {
            fetchListIfInvalidInCache(it)
        }

        return streamList(fromCacheList, observable)
    }

    private fun stream(cacheObservable: Observable<T>, fetchOrEmptyObservable: Observable<T>): Observable<T> {
        return Observable.mergeDelayError(cacheObservable, fetchOrEmptyObservable).distinct()
    }

    private fun streamList(cacheObservable: Observable<List<T>>, fetchOrEmptyObservable: Observable<List<T>>): Observable<List<T>> {
        return Observable.mergeDelayError(cacheObservable, fetchOrEmptyObservable).distinct()
    }

    /***********************************************
     * streamForce
     *
     *      Returns a combined stream from the cache (instantly
     *      provides value from cache even if expired) and a potential
     *      value from API. The stream values may only overlap in time
     *      if a value is returned in the cache and command to get a fresh
     *      value is called.
     *
     *      Every call (if done sequentially) will return a unique stream
     *      of values. That is if you call stream several times sequentially,
     *      that same value may be returned several, due to the change in
     *      value from when you subscribe from when the value gets emitted.
     *
     *      This also makes consuming observables much easier by only
     *      triggering the fetch subscription once, and then letting
     *      it emit for as long as it valid, without doing a new subscribe
     *      each time there is a value change.
     *
     ***********************************************/

    fun streamForce(): Observable<T> {
        return stream(getFromCache(), fetch())
    }

    fun streamForce(params: RequestParams): Observable<T> {
        return stream(getFromCache(), fetch(params))
    }

    fun streamForceList(): Observable<List<T>> {
        return streamList(getFromCacheList(), fetchList())
    }

    fun streamForceList(params: RequestParams): Observable<List<T>> {
        return streamList(getFromCacheList(), fetchList(params))
    }


    /***************************************************************************
     * ZipFromCacheAndFetch
     ***************************************************************************/

    fun zipFromCacheAndFetchList(): Observable<DataPair<List<T>>> {
        return Observable.zip(getFromCacheList()
                .switchIfEmpty(Observable.defer {
                    Observable.just(emptyList())
                }),
                fetchList()
                        .switchIfEmpty(Observable.defer {
                            Observable.just(emptyList())
                        }),
                BiFunction { oldData: List<T>, newData: List<T> ->
                    DataPair(oldData, newData)
                })
    }


    /**
     * Repository Expiration Impl
     */

    private fun fetchIfInvalidInCache(params: RequestParams): Observable<T> {
        return fetchIfInvalidInCache(fetch(params))
    }

    private fun fetchListIfInvalidInCache(params: RequestParams): Observable<List<T>> {
        return fetchListIfInvalidInCache(fetchList(params))
    }

    private fun fetchIfInvalidInCache(fetchObservable : Observable<T> = fetch()): Observable<T> {
        return hasValidObjectObservable()
                .filter { !it }
                .flatMap {
                    fetchObservable
                }
    }

    private fun fetchListIfInvalidInCache(fetchObservable : Observable<List<T>> = fetchList()): Observable<List<T>> {
        return hasValidObjectObservable()
                .filter { !it }
                .flatMap {
                    fetchObservable
                }
    }

    /********************************
     * Exception Converting Helpers *
     ********************************/

    private fun convertExceptions(source : Observable<T>) : Observable<T> {
        val exceptionConverter = exceptionConverter ?: return source

        return source.onErrorResumeNext {
            Observable.error(exceptionConverter.convert(it))
        }
    }

    private fun convertExceptionsOnList(source : Observable<List<T>>) : Observable<List<T>> {
        val exceptionConverter = exceptionConverter ?: return source

        return source.onErrorResumeNext {
            Observable.error(exceptionConverter.convert(it))
        }
    }

    /*************************************************
     * Fetch
     *
     *
     *************************************************/

    fun fetch() : Observable<T> {
        return sharedObservable!!
                .getSharedObservable(cacheKey) {
                    doFetch()
                }
                .doOnNext { onUpdate(it) }.let { convertExceptions(it) }
    }

    fun fetch(params: RequestParams) : Observable<T> {
        // Checks existing calls by param and avoids
        // generating duplicate ones.

        return sharedObservable!!
                .getSharedObservable(getCacheKey(params)) {
                    doFetch(params)
                }
                .doOnNext { onUpdate(it) }.let { convertExceptions(it) }
    }

    fun fetchList() : Observable<List<T>> {
        return listSharedObservable!!
                .getSharedObservable(cacheKey) {
                    doFetchList()
                }
                .doOnNext { onUpdateList(it) }.let { convertExceptionsOnList(it) }
    }

    fun fetchList(params: RequestParams) : Observable<List<T>> {
        // Checks existing calls by param and avoids
        // generating duplicate ones.

        return listSharedObservable!!
                .getSharedObservable(getCacheKey(params)) {
                    doFetchList(params)
                }
                .doOnNext { onUpdateList(it) }.let { convertExceptionsOnList(it) }
    }

    fun fetchList(paramsObservable: Observable<RequestParams>) : Observable<List<T>> {
        return paramsObservable.flatMap {
            fetchList(it)
        }
    }


    protected open fun doFetch() : Observable<T> {
        return Observable.error(UnimplementedMethodException("doFetch()"))
    }

    protected open fun doFetchList() : Observable<List<T>> {
        return Observable.error(UnimplementedMethodException("doFetchList()"))
    }

    protected open fun doFetch(params: RequestParams) : Observable<T> {
        return Observable.error(UnimplementedMethodException("doFetch(RequestParams params)"))
    }

    protected open fun doFetchList(params: RequestParams) : Observable<List<T>> {
        return Observable.error(UnimplementedMethodException("doFetchList(RequestParams params"))
    }

    protected open fun getDefault() : T {
        throw UnimplementedMethodException("getDefault()")
    }

    protected open fun getDefaultList(): List<T> {
        throw UnimplementedMethodException("getDefaultList()")
    }
}

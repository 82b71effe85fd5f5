/*
 * Hands out one shared list observable per share key, rebuilding it under a lock whenever the key
 * changes.
 */
package com.veldazo.data.loading

import io.reactivex.rxjava3.core.Observable

class ListSharedObservableProviderImpl<T> : SharedObservableProvider<List<T>> {
    private var sharedObservable: Observable<List<T>>? = null
    private var shareKey: String = ""

    @Synchronized
    override fun getSharedObservable(currentShareKey: String, fetchObservable: () -> Observable<List<T>>): Observable<List<T>> {
        // Keys compare case-insensitively, so "Feed" then "feed" reuse one observable. The null
        // check forces creation on the first call, whatever the key.
        if (!shareKey.equals(currentShareKey, ignoreCase = true) || sharedObservable == null) {
            sharedObservable = createObservable(fetchObservable)
            shareKey = currentShareKey
        }
        return sharedObservable!!
    }
}

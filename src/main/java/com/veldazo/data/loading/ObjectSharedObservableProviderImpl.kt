/*
 * Single-object counterpart of ListSharedObservableProviderImpl. Under a lock, it keeps one shared
 * observable and replaces it when the share key changes, ignoring case, or when none exists yet.
 */
package com.veldazo.data.loading

import io.reactivex.rxjava3.core.Observable

class ObjectSharedObservableProviderImpl<T : Any> : SharedObservableProvider<T> {
    private var sharedObservable: Observable<T>? = null
    private var shareKey: String = ""

    @Synchronized
    override fun getSharedObservable(currentShareKey: String, fetchObservable: () -> Observable<T>): Observable<T> {
        if (!shareKey.equals(currentShareKey, ignoreCase = true) || sharedObservable == null) {
            sharedObservable = createObservable(fetchObservable)
            shareKey = currentShareKey
        }
        return sharedObservable!!
    }
}

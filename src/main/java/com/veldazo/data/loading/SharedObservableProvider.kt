/*
 * Contract for handing out shared fetch observables per key.
 */
package com.veldazo.data.loading

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

interface SharedObservableProvider<T : Any> {
    fun getSharedObservable(currentShareKey: String, fetchObservable: () -> Observable<T>): Observable<T>
    /**
     * Calls fetchObservable at once and runs it on the io scheduler. With replay and refCount,
     * concurrent subscribers share one upstream subscription and receive items emitted within the
     * last two seconds.
     */
    fun createObservable(fetchObservable: () -> Observable<T>): Observable<T> = fetchObservable.invoke().subscribeOn(Schedulers.io()).replay(2, TimeUnit.SECONDS).refCount()
}

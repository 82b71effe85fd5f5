package com.veldazo.tracking

import io.reactivex.rxjava3.core.Observable

interface ObservableState<out T : Any> {
    /**
     * Creates an observable of current state of the class' store.
     * Observable included in the state implementation should not be shared among observers.
     */
    fun observe(): Observable<out T>
}

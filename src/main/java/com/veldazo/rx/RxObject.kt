/*
 * Gathers RxJava disposables in one CompositeDisposable so a subclass can cancel them all with one
 * call. The composite is created on first add, and a new one replaces it once it has been
 * disposed.
 */
package com.veldazo.rx

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Base class to encapsulate RX subscription unregister pattern
 * **/
open class RxObject {

    private var rxSubscriptions: CompositeDisposable? = null

    fun addSubscription(disposable: Disposable) {
        rxSubscriptions?.run {
            if (isDisposed) {
                initCompositeDisposable()
            }
        } ?: run { initCompositeDisposable() }

        rxSubscriptions?.add(disposable)
    }

    private fun initCompositeDisposable() {
        rxSubscriptions = CompositeDisposable()
    }

    fun unSubscribeAll() {
        rxSubscriptions?.run {
            if (!isDisposed) {
                dispose()
                // Clearing the field lets the next addSubscription start a fresh composite.
                rxSubscriptions = null
            }
        }
    }
}

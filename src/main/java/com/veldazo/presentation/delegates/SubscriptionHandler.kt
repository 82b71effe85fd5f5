package com.veldazo.presentation.delegates

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Subscription helper
 */
interface SubscriptionHandler {

    /**
     * Adds a subscription to this manager.
     *
     * @param disposable the [Disposable] instance to handle
     */
    fun addSubscription(disposable: Disposable?)

    /**
     * Subscribes and immediately handles the returned [Disposable] instance to this manager.
     *
     * @param T the value type of the [Observable]
     * @param onNext the consumer
     */
    infix fun <T : Any> Observable<T>.managedSubscribe(onNext: Consumer<in T>) =
            addSubscription(this.subscribe(onNext))


    /**
     * Subscribes and immediately handles the returned [Disposable] instance to this manager.
     *
     * @param T the value type of the [Observable]
     * @param onNext the consumer
     * @param onError the error consumer
     */
    fun <T : Any> Observable<T>.managedSubscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>) =
            addSubscription(this.subscribe(onNext, onError))
}

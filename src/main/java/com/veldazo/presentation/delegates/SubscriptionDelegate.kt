package com.veldazo.presentation.delegates

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import toothpick.InjectConstructor

/**
 * The SubscriptionDelegate is a handy way to collect Disposables and dispose them if needed.
 */
@InjectConstructor
class SubscriptionDelegate {

    private var disposables: CompositeDisposable? = null

    /**
     * Adds a disposable to the list of trackable disposables and creates a new
     * CompositeDisposable if none exists
     *
     * @param disposable to manage & track
     */
    fun addSubscription(disposable: Disposable?) {
        // Create a new CompositeDisposable if there isn't an old or active one
        if (disposables == null || disposables!!.isDisposed) {
            disposables = CompositeDisposable()
        }

        disposables?.add(disposable!!)
    }

    /**
     * Unsubscribe all tracked subscriptions (that aren't disposed yet)
     */
    fun unSubscribeAll() {
        if (disposables != null && !disposables!!.isDisposed) {
            disposables!!.dispose()
            disposables = null
        }
    }

    /**
     * Removes a disposable from the list and disposes it (in case that's needed)
     * @param disposable to remove
     */
    fun removeSubscription(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
            disposables?.remove(disposable)
        }
    }
}

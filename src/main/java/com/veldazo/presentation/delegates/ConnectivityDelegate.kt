/*
 * Keeps at most one subscription to the analyzer's connectivity stream and logs each state it
 * emits. Repeated subscribe and unsubscribe calls are guarded by the stored Disposable.
 * isConnected asks the analyzer directly and works without a subscription.
 */
package com.veldazo.presentation.delegates

import com.veldazo.connectivity.ConnectivityAnalyzer
import com.veldazo.connectivity.ConnectivityListener
import com.veldazo.rx.RxUtils
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class ConnectivityDelegate
constructor(private val connectivity: ConnectivityAnalyzer) {
    private var connectivitySubscription: Disposable? = null

    val isConnected: Boolean
        get() = connectivity.isConnected()

    fun subscribeToNetworkState() {
        // Extra calls while subscribed do nothing; if the observable is null the field stays null,
        // so a later call tries again.
        if (connectivitySubscription == null) {
            connectivitySubscription = connectivity.connectivityObservable
                    ?.compose(RxUtils.applyDefaultSchedulers())
                    ?.subscribe(
                            { state -> onNetworkState(state) },
                            { e -> Timber.w(e, "Failed to listen for network state") })
        }
    }

    fun onNetworkState(state: ConnectivityListener.CONNECTIVITY?) {
        Timber.d("Connectivity state %s", state)
    }

    fun unsubscribeFromNetworkState() {
        if (connectivitySubscription != null) {
            connectivitySubscription!!.dispose()
        }
        // Clearing the field lets a later subscribeToNetworkState create a new subscription.
        connectivitySubscription = null
    }
}

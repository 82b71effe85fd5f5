/*
 * Acts as the singleton state holder that both the analyzer and the phone state listener publish
 * to, backed by the relay marked @FutureStateRelay.
 */
package com.veldazo.connectivity

import com.jakewharton.rxrelay3.Relay
import com.veldazo.rx.FutureStateRelay
import com.veldazo.rx.RxState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RxStateConnectivityListener
@Inject
constructor(
    @FutureStateRelay
    stateRelay: Relay<ConnectivityListener.CONNECTIVITY>,
) : RxState<ConnectivityListener.CONNECTIVITY>(stateRelay) {

    fun publishConnectivityState(connectivityStatus: ConnectivityListener.CONNECTIVITY?) {
        // The nullable status is passed to the inherited publish unchanged.
        publish(connectivityStatus)
    }
}

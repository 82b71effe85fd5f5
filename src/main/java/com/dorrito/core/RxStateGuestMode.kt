/*
 * Singleton holder for the guest mode flag. It publishes values through RxState into the relay
 * injected with the CurrentStateRelay qualifier.
 */
package com.dorrito.core

import com.jakewharton.rxrelay3.Relay
import com.veldazo.rx.CurrentStateRelay
import com.veldazo.rx.RxState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RxStateGuestMode @Inject constructor(@CurrentStateRelay stateRelay: Relay<Boolean>) : RxState<Boolean>(stateRelay) {
    fun publishState(isGuestMode: Boolean?) {
        publish(isGuestMode)
    }
}

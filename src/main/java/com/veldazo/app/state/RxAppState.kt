/*
 * Publishes the app's foreground or background state through the injected current-state relay so
 * Rx subscribers can follow it. AppStateDetector passes it each change.
 */
package com.veldazo.app.state

import com.jakewharton.rxrelay3.Relay
import com.veldazo.rx.CurrentStateRelay
import com.veldazo.rx.RxState
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The last foreground/background state of the app, for Rx observers.
 */
@Singleton
class RxAppState @Inject constructor(
    @CurrentStateRelay stateRelay: Relay<AppStateDetector.Listener.AppState>
) : RxState<AppStateDetector.Listener.AppState>(stateRelay) {

    fun publishAppState(state: AppStateDetector.Listener.AppState?) {
        publish(state)
    }
}

/*
 * Base for profile states that subscribe to the facade's app-state stream while being constructed
 * and pass each emitted value to onReceive; stream errors are only logged.
 */
package com.veldazo.tracking

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/**
 * A abstract class used to implement all user tracking states supported
 * This will prevent duplication of codes
 *
 */
abstract class BaseUserProfileState(
    private val stateFacade: TrackingRxStateFacade?,
) {

    private var disposableAppState: Disposable? = null

    private fun initSubscriptions() {
        // The null check keeps at most one subscription; with a null facade the field stays null
        // and onReceive is never called.
        if (disposableAppState == null) {
            disposableAppState =
                stateFacade?.getAppStateUpdates()
                    ?.subscribe(
                        {
                            onReceive(it)
                        },
                        {
                            Timber.e(it, "Failed to get AppState update")
                        },
                    )
        }
    }

    protected abstract fun onReceive(state: Boolean?)

    protected enum class UserPreferencesState {
        AUTO_LOGIN,
        ANALYTICS
    }

    /**
     * This runs in the base constructor, before subclass properties are set, so onReceive must not
     * depend on them; the facade's Observable.just emits synchronously here.
     */
    init {
        initSubscriptions()
    }
}

/*
 * Supplies app-state updates as an Observable that emits true once and then completes.
 */
package com.veldazo.tracking

import io.reactivex.rxjava3.core.Observable

class TrackingRxStateFacade {
    fun getAppStateUpdates(): Observable<Boolean> {
        return Observable.just(true)
    }
}

/*
 * One RxBus per injector scope, built on the Relay bound under the FutureStateRelay qualifier.
 */
package com.veldazo.rx;

import com.jakewharton.rxrelay3.Relay;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FutureStateRxBus extends RxBus {

    @Inject
    public FutureStateRxBus(@FutureStateRelay Relay relay) {
        super(relay);
    }
}

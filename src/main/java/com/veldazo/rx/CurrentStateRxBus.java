/*
 * One RxBus per injector scope, built on the Relay bound under the CurrentStateRelay qualifier.
 */
package com.veldazo.rx;

import com.jakewharton.rxrelay3.Relay;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CurrentStateRxBus extends RxBus {

    @Inject
    public CurrentStateRxBus(@CurrentStateRelay Relay relay) {
        super(relay);
    }
}

/*
 * Supplies a new BehaviorRelay on each get call; such a relay replays its latest value to each new
 * subscriber.
 */
package com.veldazo.rx;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.Relay;

import javax.inject.Inject;
import javax.inject.Provider;

public class BehaviorRelayProvider implements Provider<Relay> {

    @Inject
    public BehaviorRelayProvider() {
    }

    @Override
    public BehaviorRelay get() {
        return BehaviorRelay.create();
    }
}

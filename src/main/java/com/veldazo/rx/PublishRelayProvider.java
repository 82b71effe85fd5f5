/*
 * Supplies a new PublishRelay on each get call; unlike a BehaviorRelay, it passes on only values
 * accepted after subscription.
 */
package com.veldazo.rx;

import com.jakewharton.rxrelay3.PublishRelay;
import com.jakewharton.rxrelay3.Relay;

import javax.inject.Inject;
import javax.inject.Provider;

public class PublishRelayProvider implements Provider<Relay> {

    @Inject
    public PublishRelayProvider() {
    }

    @Override
    public Relay get() {
        return PublishRelay.create();
    }
}

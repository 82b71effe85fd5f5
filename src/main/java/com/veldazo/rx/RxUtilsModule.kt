/*
 * Toothpick module that binds Relay under the CurrentStateRelay name to BehaviorRelayProvider, and
 * under FutureStateRelay to PublishRelayProvider.
 */
package com.veldazo.rx

import com.jakewharton.rxrelay3.Relay
import toothpick.config.Module

class RxUtilsModule : Module() {
  init {
    bind(Relay::class.java)
        .withName(CurrentStateRelay::class.java)
        .toProvider(BehaviorRelayProvider::class.java)

    bind(Relay::class.java)
        .withName(FutureStateRelay::class.java)
        .toProvider(PublishRelayProvider::class.java)
  }
}

/*
 * Creates the single RxAppState held in the root scope, wrapping the Relay bound under the
 * CurrentStateRelay qualifier name.
 */
package com.veldazo.app.state;

import com.jakewharton.rxrelay3.Relay;

import toothpick.Factory;
import toothpick.Scope;

public final class RxAppState__Factory implements Factory<RxAppState> {
  @Override public RxAppState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Relay is raw-typed and matched only by qualifier name. It must be bound in the root
    // scope, because the lookup starts there and the root has no parent.
    Relay localRelay = targetScope.getInstance(Relay.class, "com.veldazo.rx.CurrentStateRelay");
    return new RxAppState(localRelay);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}

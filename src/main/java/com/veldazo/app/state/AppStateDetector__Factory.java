/*
 * Creates the single AppStateDetector kept in the root scope, wrapping the RxAppState resolved
 * from that same root scope.
 */
package com.veldazo.app.state;

import toothpick.Factory;
import toothpick.Scope;

public final class AppStateDetector__Factory implements Factory<AppStateDetector> {
  @Override public AppStateDetector createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RxAppState localRxAppState = targetScope.getInstance(RxAppState.class);
    return new AppStateDetector(localRxAppState);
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
    // Using the root scope instead of the caller's scope gives every child scope the same
    // detector. It also means RxAppState is looked up from the root, never from a child scope's
    // bindings.
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}

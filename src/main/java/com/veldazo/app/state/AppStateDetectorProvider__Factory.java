/*
 * Creates an AppStateDetectorProvider from the Application and the RxAppState found in the
 * requesting scope. No scope marking is reported for the provider itself, but when RxAppState
 * comes through RxAppState__Factory it is one root-scope instance, so every provider built here
 * gets the same one.
 */
package com.veldazo.app.state;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class AppStateDetectorProvider__Factory implements Factory<AppStateDetectorProvider> {
  @Override public AppStateDetectorProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application localApplication = targetScope.getInstance(android.app.Application.class);
    // Unqualified lookup; its result depends on RxAppState__Factory resolving the
    // CurrentStateRelay binding from the root scope.
    RxAppState localRxAppState = targetScope.getInstance(RxAppState.class);
    return new AppStateDetectorProvider(localApplication, localRxAppState);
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
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}

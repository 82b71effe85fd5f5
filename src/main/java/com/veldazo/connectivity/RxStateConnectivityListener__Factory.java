/*
 * Builds the RxStateConnectivityListener for Toothpick, handing its constructor the Relay bound
 * under the name com.veldazo.rx.FutureStateRelay. The factory targets the root scope and reports
 * scope and singleton annotations, so one shared instance serves all scopes.
 */
package com.veldazo.connectivity;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class RxStateConnectivityListener__Factory implements Factory<com.veldazo.connectivity.RxStateConnectivityListener> {
  @Override public com.veldazo.connectivity.RxStateConnectivityListener createInstance(Scope scope) {
    // The lookup is by type plus name, so an unnamed Relay binding will not satisfy it.
    return new com.veldazo.connectivity.RxStateConnectivityListener(getTargetScope(scope).getInstance(com.jakewharton.rxrelay3.Relay.class, "com.veldazo.rx.FutureStateRelay") );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}

/*
 * Builds a MobileDataChangeStateListener for Toothpick from a ConnectivityAnalyzer and a
 * RxStateConnectivityListener. Every flag is false and the target is the caller's scope, so each
 * request creates a new listener. The two dependencies come from factories in this document that
 * are root-scoped singletons, so all listeners share them.
 */
package com.veldazo.connectivity;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class MobileDataChangeStateListener__Factory implements Factory<com.veldazo.connectivity.MobileDataChangeStateListener> {
  @Override public com.veldazo.connectivity.MobileDataChangeStateListener createInstance(Scope scope) {
    // Resolving from the caller's scope lets a child scope override either dependency with its own
    // binding.
    Scope scope1 = getTargetScope(scope);
    com.veldazo.connectivity.ConnectivityAnalyzer param1 = (com.veldazo.connectivity.ConnectivityAnalyzer) scope1.getInstance(com.veldazo.connectivity.ConnectivityAnalyzer.class);
    com.veldazo.connectivity.RxStateConnectivityListener param2 = (com.veldazo.connectivity.RxStateConnectivityListener) scope1.getInstance(com.veldazo.connectivity.RxStateConnectivityListener.class);
    return new com.veldazo.connectivity.MobileDataChangeStateListener(param1, param2);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}

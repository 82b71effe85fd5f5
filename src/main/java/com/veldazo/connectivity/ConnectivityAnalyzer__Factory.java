/*
 * Builds the ConnectivityAnalyzer for Toothpick from four dependencies: the Application, a
 * RxStateConnectivityListener, and the platform TelephonyManager and ConnectivityManager.
 * getTargetScope climbs to the root scope and the scope and singleton flags are true, so the
 * analyzer lives in the root scope and one instance is shared by every scope beneath it.
 */
package com.veldazo.connectivity;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class ConnectivityAnalyzer__Factory implements Factory<com.veldazo.connectivity.ConnectivityAnalyzer> {
  @Override public com.veldazo.connectivity.ConnectivityAnalyzer createInstance(Scope scope) {
    // Lookups go to the root scope even when a child scope asks, so a binding declared only in a
    // child scope is not seen here.
    Scope scope1 = getTargetScope(scope);
    android.app.Application param1 = (android.app.Application) scope1.getInstance(android.app.Application.class);
    com.veldazo.connectivity.RxStateConnectivityListener param2 = (com.veldazo.connectivity.RxStateConnectivityListener) scope1.getInstance(com.veldazo.connectivity.RxStateConnectivityListener.class);
    android.telephony.TelephonyManager param3 = (android.telephony.TelephonyManager) scope1.getInstance(android.telephony.TelephonyManager.class);
    android.net.ConnectivityManager param4 = (android.net.ConnectivityManager) scope1.getInstance(android.net.ConnectivityManager.class);
    return new com.veldazo.connectivity.ConnectivityAnalyzer(param1, param2, param3, param4);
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

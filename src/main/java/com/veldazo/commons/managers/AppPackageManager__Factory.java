/*
 * Toothpick factory that builds AppPackageManager using the Application taken from the root scope.
 * getTargetScope returns the root scope, and the scope and singleton flags are true. The instance
 * is therefore created against the root scope whichever child scope asks for it, and is reported
 * as a singleton.
 */
package com.veldazo.commons.managers;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class AppPackageManager__Factory implements Factory<com.veldazo.commons.managers.AppPackageManager> {
  @Override public com.veldazo.commons.managers.AppPackageManager createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    android.app.Application param1 = (android.app.Application) scope1.getInstance(android.app.Application.class);
    return new com.veldazo.commons.managers.AppPackageManager(param1);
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

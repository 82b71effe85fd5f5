/*
 * Creates the single GlobalSettingsImpl kept in the root scope. It is built from the Application
 * and two Strings named AppVersionName and AppFlavor, all resolved from the root.
 */
package com.veldazo.commons;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class GlobalSettingsImpl__Factory implements Factory<GlobalSettingsImpl> {
  @Override public GlobalSettingsImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application localApplication = targetScope.getInstance(android.app.Application.class);
    // These two Strings are told apart only by qualifier name; swapping the names would compile
    // and silently exchange version and flavor.
    java.lang.String localAppVersionName = targetScope.getInstance(java.lang.String.class, "com.veldazo.annotations.AppVersionName");
    java.lang.String localAppFlavor = targetScope.getInstance(java.lang.String.class, "com.veldazo.annotations.AppFlavor");
    return new GlobalSettingsImpl(localApplication, localAppVersionName, localAppFlavor);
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
    // All three lookups start at the root, so each binding must be made there; bindings in child
    // scopes are ignored.
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}

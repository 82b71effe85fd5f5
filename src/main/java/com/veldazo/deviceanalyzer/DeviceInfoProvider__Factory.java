/*
 * Builds a DeviceInfoProvider for Toothpick around the android.app.Application bound in the root
 * scope. The root target scope and the true scope and singleton flags make it one instance shared
 * by the object graph, not one per child scope.
 */
package com.veldazo.deviceanalyzer;

import toothpick.Factory;
import toothpick.Scope;

public final class DeviceInfoProvider__Factory implements Factory<com.veldazo.deviceanalyzer.DeviceInfoProvider> {
  @Override
  public com.veldazo.deviceanalyzer.DeviceInfoProvider createInstance(Scope scope) {
    Scope toothpickscopefortarget = getTargetScope(scope);
    // The lookup goes to the root scope, so an Application bound only in a child scope is not
    // used.
    android.app.Application application = (android.app.Application) toothpickscopefortarget.getInstance(android.app.Application.class);
    com.veldazo.deviceanalyzer.DeviceInfoProvider deviceInfoProvider = new com.veldazo.deviceanalyzer.DeviceInfoProvider(application);
    return deviceInfoProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

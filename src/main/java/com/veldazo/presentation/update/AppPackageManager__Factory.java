/*
 * Creates AppPackageManager for Toothpick from the Application instance and ties it to the root
 * scope. getTargetScope moves every request up to the root, and hasSingletonAnnotation and
 * hasScopeAnnotation return true, marking the class as a scoped singleton.
 */
package com.veldazo.presentation.update;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating AppPackageManager, bound as a singleton in the root scope.
 */
public final class AppPackageManager__Factory implements Factory<AppPackageManager> {
  @Override
  public AppPackageManager createInstance(Scope scope) {
    // Application is fetched from the root scope, not the requesting one, so it must be bound at
    // the root.
    Application targetApplication = getTargetScope(scope).getInstance(Application.class);
    return new AppPackageManager(targetApplication);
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}

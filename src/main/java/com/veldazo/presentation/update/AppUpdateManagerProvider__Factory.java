/*
 * Creates AppUpdateManagerProvider for Toothpick by resolving the Application and handing it to
 * the constructor. Unlike AppPackageManager__Factory, it stays in the given scope and reports no
 * scope or singleton annotation.
 */
package com.veldazo.presentation.update;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating AppUpdateManagerProvider.
 */
public final class AppUpdateManagerProvider__Factory implements Factory<AppUpdateManagerProvider> {
  @Override
  public AppUpdateManagerProvider createInstance(Scope scope) {
    Application targetApplication = getTargetScope(scope).getInstance(Application.class);
    return new AppUpdateManagerProvider(targetApplication);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeps the caller's scope, so Application is resolved from wherever the request starts.
    return scope;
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
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

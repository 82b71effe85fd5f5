/*
 * Creates an ExternalNavigator from the Activity and the AppPackageManager resolved in the
 * requesting scope. No scope or singleton marking is reported, so no shared instance is kept and
 * each lookup follows the caller's scope chain.
 */
package com.veldazo.commons;

import android.app.Activity;

import com.veldazo.commons.managers.AppPackageManager;

import toothpick.Factory;
import toothpick.Scope;

public final class ExternalNavigator__Factory implements Factory<ExternalNavigator> {
  @Override public ExternalNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This asks for the plain Activity type, unlike DialogFactory__Factory and
    // SnackBarFactory__Factory, which ask for AppCompatActivity, so a binding under Activity
    // itself is needed.
    Activity localActivity = targetScope.getInstance(android.app.Activity.class);
    AppPackageManager localAppPackageManager = targetScope.getInstance(com.veldazo.commons.managers.AppPackageManager.class);
    return new ExternalNavigator(localActivity, localAppPackageManager);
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

/*
 * Builds a SettingsViewModel whose only dependency is the Application found in the requesting
 * scope. Every annotation flag is false, so nothing is cached and each call creates a new view
 * model.
 */
package com.dorrito.profile.settings;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsViewModel__Factory implements Factory<SettingsViewModel> {
  @Override
  public SettingsViewModel createInstance(Scope scope) {
    // The target scope is the caller's own scope, not the root.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new SettingsViewModel(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

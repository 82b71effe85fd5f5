/*
 * Creates a SubMenuViewModel for Toothpick, resolving only the Application from the requesting
 * scope and passing it to the constructor. With every annotation flag false, no instance is kept,
 * so each call returns a new view model.
 */
package com.dorrito.navigation.submenu;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SubMenuViewModel__Factory implements Factory<com.dorrito.navigation.submenu.SubMenuViewModel> {
  @Override
  public SubMenuViewModel createInstance(Scope scope) {
    // The target scope is the caller's own scope, so the Application comes from whatever binding
    // that scope or its parents hold.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new SubMenuViewModel(application);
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
  public boolean hasProvidesSingletonAnnotation() {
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
}

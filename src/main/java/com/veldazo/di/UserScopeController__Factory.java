/*
 * Builds a UserScopeController for Toothpick through its no-argument constructor and asks the
 * scope for nothing. Every flag is false and the requesting scope stays the target, so each
 * injection point gets its own new instance, and the injector neither caches nor releases it.
 */
package com.veldazo.di;

import toothpick.Factory;
import toothpick.Scope;

public final class UserScopeController__Factory implements Factory<com.veldazo.di.UserScopeController> {
  @Override
  public com.veldazo.di.UserScopeController createInstance(Scope scope) {
    com.veldazo.di.UserScopeController userScopeController = new com.veldazo.di.UserScopeController();
    return userScopeController;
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
  public boolean hasProvidesReleasableAnnotation() {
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
}

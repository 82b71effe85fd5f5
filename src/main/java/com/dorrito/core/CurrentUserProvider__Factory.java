/*
 * Toothpick factory that creates a CurrentUserProvider over the SessionPreferences resolved from
 * the requesting scope. Every annotation flag returns false and getTargetScope returns the scope
 * unchanged, so each createInstance call yields a fresh provider.
 */
package com.dorrito.core;

import com.veldazo.commons.SessionPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrentUserProvider__Factory implements Factory<CurrentUserProvider> {

  @Override
  public CurrentUserProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SessionPreferences is requested by type alone, so whichever binding the scope chain offers
    // for that type is used.
    SessionPreferences sessionPreferences = targetScope.getInstance(SessionPreferences.class);
    return new CurrentUserProvider(sessionPreferences);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * No named scope defined, fallback to no scope
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}

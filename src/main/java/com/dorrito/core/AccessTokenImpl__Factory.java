/*
 * Toothpick factory that creates an AccessTokenImpl backed by the GlobalPreferences resolved from
 * the requesting scope. All scope and singleton flags return false and getTargetScope returns its
 * argument unchanged, so the token object is not cached and each createInstance call builds a new
 * one.
 */
package com.dorrito.core;

import com.veldazo.commons.GlobalPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class AccessTokenImpl__Factory implements Factory<AccessTokenImpl> {

  @Override
  public AccessTokenImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The requesting scope or one of its parents must bind GlobalPreferences, or resolution fails.
    GlobalPreferences globalPreferences = targetScope.getInstance(GlobalPreferences.class);
    return new AccessTokenImpl(globalPreferences);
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

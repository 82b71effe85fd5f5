/*
 * Supplies ActivityPluginsProviderNoOp to Toothpick through its no-argument constructor. No
 * dependencies are read from the scope, and every flag method returns false, reporting no scope,
 * singleton or releasable annotation.
 */
package com.veldazo.presentation.plugins;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating ActivityPluginsProviderNoOp.
 */
public final class ActivityPluginsProviderNoOp__Factory implements Factory<ActivityPluginsProviderNoOp> {
  @Override
  public ActivityPluginsProviderNoOp createInstance(Scope scope) {
    return new ActivityPluginsProviderNoOp();
  }

  /**
   * Returns the given scope; with no dependencies to resolve, createInstance never uses it.
   */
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

/*
 * Builds a GsonProvider for Toothpick through its no-argument constructor without reading the
 * scope. The requesting scope is the target and every flag is false, so a separate GsonProvider is
 * made each time one is injected and none is kept.
 */
package com.veldazo.errorhandler;

import toothpick.Factory;
import toothpick.Scope;

public final class GsonProvider__Factory implements Factory<com.veldazo.errorhandler.GsonProvider> {
  @Override
  public com.veldazo.errorhandler.GsonProvider createInstance(Scope scope) {
    com.veldazo.errorhandler.GsonProvider gsonProvider = new com.veldazo.errorhandler.GsonProvider();
    return gsonProvider;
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

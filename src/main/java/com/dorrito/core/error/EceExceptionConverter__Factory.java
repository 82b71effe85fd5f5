/*
 * Toothpick factory that creates an EceExceptionConverter with its no-argument constructor; the
 * scope argument is not used for any lookup. All annotation flags report false and getTargetScope
 * hands back the scope it receives, so the converter is bound to no particular scope.
 */
package com.dorrito.core.error;

import toothpick.Factory;
import toothpick.Scope;

public final class EceExceptionConverter__Factory implements Factory<com.dorrito.core.error.EceExceptionConverter> {
  @Override
  public com.dorrito.core.error.EceExceptionConverter createInstance(Scope scope) {
    com.dorrito.core.error.EceExceptionConverter target = new com.dorrito.core.error.EceExceptionConverter();
    return target;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

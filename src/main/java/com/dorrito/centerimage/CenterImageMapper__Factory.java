/*
 * Builds CenterImageMapper objects for Toothpick through a no-argument constructor. No scope or
 * singleton flag is set, so Toothpick makes a new mapper for each request.
 */
package com.dorrito.centerimage;

import toothpick.Factory;
import toothpick.Scope;

public final class CenterImageMapper__Factory implements Factory<CenterImageMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public CenterImageMapper createInstance(Scope scope) {
    return new CenterImageMapper();
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    // The caller's scope is returned unchanged, so the mapper lives wherever it was requested
    // rather than in the root.
    return currentScope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

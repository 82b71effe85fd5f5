/*
 * Builds PntTextUtils for Toothpick by resolving a PntResources from the scope and passing it to
 * the constructor. Every annotation flag is false, so the result is unscoped and not a singleton.
 */
package com.veldazo.presentation.common;

import toothpick.Factory;
import toothpick.Scope;

public final class PntTextUtils__Factory implements Factory<PntTextUtils> {
  @Override
  public PntTextUtils createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The cast matches the requested class, so a binding of another type would fail here at
    // runtime.
    com.veldazo.commons.utils.PntResources param0 = (com.veldazo.commons.utils.PntResources) targetScope.getInstance(com.veldazo.commons.utils.PntResources.class);
    return new PntTextUtils(param0);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Toothpick factory that builds a WishlistErrorMapperProvider through its no-argument constructor,
 * without reading anything from the scope. Every has-annotation method returns false and
 * getTargetScope returns its input, so the factory declares no scope, singleton or releasable
 * behavior.
 */
package com.dorrito.core.error;

import toothpick.Factory;
import toothpick.Scope;

public final class WishlistErrorMapperProvider__Factory implements Factory<com.dorrito.core.error.WishlistErrorMapperProvider> {
  @Override
  public com.dorrito.core.error.WishlistErrorMapperProvider createInstance(Scope scope) {
    com.dorrito.core.error.WishlistErrorMapperProvider target = new com.dorrito.core.error.WishlistErrorMapperProvider();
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

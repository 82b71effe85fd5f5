/*
 * Creates an AuthorizationBuilder through its no-argument constructor. The target scope is the
 * caller's own scope and all five annotation flags return false, so nothing here asks Toothpick to
 * cache the builder and each request can yield a fresh one.
 */
package com.dorrito.core.util;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthorizationBuilder__Factory implements Factory<AuthorizationBuilder> {
  @Override public AuthorizationBuilder createInstance(Scope scope) {
    return new AuthorizationBuilder();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}

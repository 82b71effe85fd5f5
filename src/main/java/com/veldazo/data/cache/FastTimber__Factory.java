/*
 * Creates a FastTimber for Toothpick with its no-argument constructor. All flags are false and the
 * target is the caller's scope, so each request gets a new, unconfigured logger that needs its own
 * configure call.
 */
package com.veldazo.data.cache;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class FastTimber__Factory implements Factory<com.veldazo.data.cache.FastTimber> {
  @Override public com.veldazo.data.cache.FastTimber createInstance(Scope scope) {
    return new com.veldazo.data.cache.FastTimber();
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

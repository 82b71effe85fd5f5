/*
 * Builds the CacheManager for Toothpick from a FastTimber resolved in the root scope. The scope
 * and singleton flags make that one root-scoped instance shared everywhere.
 */
package com.veldazo.data.cache;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class CacheManager__Factory implements Factory<com.veldazo.data.cache.CacheManager> {
  @Override public com.veldazo.data.cache.CacheManager createInstance(Scope scope) {
    // FastTimber's own factory is neither scoped nor singleton, so the logger handed over here is
    // not shared through that factory.
    return new com.veldazo.data.cache.CacheManager(getTargetScope(scope).getInstance(com.veldazo.data.cache.FastTimber.class) );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}

/*
 * Builds a SecuredPreferencesProvider for Toothpick from the Application found through the
 * caller's scope. No scope or singleton flag is set, so each request constructs a new provider.
 */
package com.veldazo.data.cache;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class SecuredPreferencesProvider__Factory implements Factory<com.veldazo.data.cache.SecuredPreferencesProvider> {
  @Override public com.veldazo.data.cache.SecuredPreferencesProvider createInstance(Scope scope) {
    // The Application has to be reachable from the caller's scope for this lookup to succeed.
    return new com.veldazo.data.cache.SecuredPreferencesProvider(getTargetScope(scope).getInstance(android.app.Application.class) );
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

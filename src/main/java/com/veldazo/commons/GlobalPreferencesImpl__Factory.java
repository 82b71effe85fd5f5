/*
 * Creates the one GlobalPreferencesImpl held in the root scope, built from the
 * PntPreferencesFactory resolved there.
 */
package com.veldazo.commons;

import com.veldazo.commons.preferences.PntPreferencesFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class GlobalPreferencesImpl__Factory implements Factory<GlobalPreferencesImpl> {
  @Override public GlobalPreferencesImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PntPreferencesFactory localPntPreferencesFactory = targetScope.getInstance(PntPreferencesFactory.class);
    return new GlobalPreferencesImpl(localPntPreferencesFactory);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  /**
   * Resolving from the root gives all child scopes the same GlobalPreferencesImpl.
   * PntPreferencesFactory must therefore be reachable from the root, because child-scope bindings
   * are never seen here.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}

/*
 * Toothpick factory that constructs PntPreferencesUserBasedFactory from a PntPreferencesFactory
 * and a SessionManager. Both are fetched from the scope that made the request. getTargetScope
 * returns that scope unchanged and every annotation flag is false, so the type is neither scoped
 * nor a singleton. Each injection may yield a new instance, with its dependencies resolved from
 * the requesting scope and its parents.
 */
package com.veldazo.commons.preferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class PntPreferencesUserBasedFactory__Factory implements Factory<com.veldazo.commons.preferences.PntPreferencesUserBasedFactory> {
  @Override public com.veldazo.commons.preferences.PntPreferencesUserBasedFactory createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    com.veldazo.commons.preferences.PntPreferencesFactory param1 = (com.veldazo.commons.preferences.PntPreferencesFactory) scope1.getInstance(com.veldazo.commons.preferences.PntPreferencesFactory.class);
    com.veldazo.commons.managers.SessionManager param2 = (com.veldazo.commons.managers.SessionManager) scope1.getInstance(com.veldazo.commons.managers.SessionManager.class);
    return new com.veldazo.commons.preferences.PntPreferencesUserBasedFactory(param1, param2);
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

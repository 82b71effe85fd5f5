/*
 * Toothpick factory that creates PntResources using the Application from the root scope.
 * Resolution always happens in the root scope. The scope and singleton flags are true and the
 * releasable and provides flags are false, so the instance is tied to the root scope.
 */
package com.veldazo.commons.utils;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class PntResources__Factory implements Factory<com.veldazo.commons.utils.PntResources> {
  @Override public com.veldazo.commons.utils.PntResources createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    android.app.Application param1 = (android.app.Application) scope1.getInstance(android.app.Application.class);
    return new com.veldazo.commons.utils.PntResources(param1);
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

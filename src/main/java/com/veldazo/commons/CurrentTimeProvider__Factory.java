/*
 * Creates a CurrentTimeProvider with its no-argument constructor and reports no scope, singleton
 * or releasable marking.
 */
package com.veldazo.commons;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrentTimeProvider__Factory implements Factory<CurrentTimeProvider> {
  @Override public CurrentTimeProvider createInstance(Scope scope) {
    // The scope argument is not read, so creation depends on no bindings and works from any scope.
    return new CurrentTimeProvider();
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
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}

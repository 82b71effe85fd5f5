/*
 * Supplies a ViewModelFactory built with no arguments, targeted at the root scope with the scope
 * and singleton flags set, so Toothpick can share one instance across every scope under that root
 * rather than building one per screen scope.
 */
package com.dorrito.core.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class ViewModelFactory__Factory implements Factory<ViewModelFactory> {
  @Override public ViewModelFactory createInstance(Scope scope) {
    return new ViewModelFactory();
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

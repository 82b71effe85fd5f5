/*
 * Supplies HyperlinkedDebugTree to Toothpick through its no-argument constructor and reports no
 * singleton, scope or releasable annotation, so the scope is never consulted.
 */
package com.veldazo.logging;

import toothpick.Factory;
import toothpick.Scope;

public final class HyperlinkedDebugTree__Factory
    implements Factory<HyperlinkedDebugTree> {
  /**
   * Needs nothing from the scope, so a fresh tree is built directly.
   */
  @Override public HyperlinkedDebugTree createInstance(Scope scope) {
    return new HyperlinkedDebugTree();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Supplies ErrorReporterImp to Toothpick by calling its no-argument constructor, with every
 * annotation flag false, so the instance is unscoped and not a singleton.
 */
package com.veldazo.logging;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorReporterImp__Factory
    implements Factory<ErrorReporterImp> {
  /**
   * The scope is unused here because nothing has to be resolved before construction.
   */
  @Override public ErrorReporterImp createInstance(Scope scope) {
    return new ErrorReporterImp();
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

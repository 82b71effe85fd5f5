/*
 * Supplies ErrorMetadataReporterImpl to Toothpick through its no-argument constructor and reports
 * no singleton, scope or releasable annotation, so the class is treated as unscoped.
 */
package com.veldazo.logging;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorMetadataReporterImpl__Factory
    implements Factory<ErrorMetadataReporterImpl> {
  /**
   * The scope argument is ignored because the constructor takes no dependencies.
   */
  @Override public ErrorMetadataReporterImpl createInstance(Scope scope) {
    return new ErrorMetadataReporterImpl();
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

  /**
   * Returns the given scope unchanged, since no scope annotation points creation elsewhere.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

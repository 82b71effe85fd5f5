/*
 * Builds an ErrorReporterNoOp for Toothpick with its no-argument constructor and draws nothing
 * from the scope. The target is the caller's scope and every annotation flag is false, so the
 * injector returns a new instance for each request and does not cache it.
 */
package com.veldazo.errorhandler;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorReporterNoOp__Factory implements Factory<ErrorReporterNoOp> {
  @Override
  public ErrorReporterNoOp createInstance(Scope scope) {
    ErrorReporterNoOp errorReporterNoOp = new ErrorReporterNoOp();
    return errorReporterNoOp;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

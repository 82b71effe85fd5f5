/*
 * Builds a CommonErrorHandlersNoOp for Toothpick with its no-argument constructor and no lookups.
 * The target scope is the caller's and every flag is false, so each request yields a new, uncached
 * instance that the injector has nothing to release for.
 */
package com.veldazo.errorhandler;

import toothpick.Factory;
import toothpick.Scope;

public final class CommonErrorHandlersNoOp__Factory implements Factory<CommonErrorHandlersNoOp> {
  @Override
  public CommonErrorHandlersNoOp createInstance(Scope scope) {
    CommonErrorHandlersNoOp commonErrorHandlersNoOp = new CommonErrorHandlersNoOp();
    return commonErrorHandlersNoOp;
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

/*
 * Creates an ErrorMetadataReporterNoOp for Toothpick with its no-argument constructor and no scope
 * lookups. getTargetScope keeps the caller's scope and every flag is false. So each request gets a
 * new instance, including the BaseErrorHandler setter injection whenever ErrorMetadataReporter is
 * bound to this type.
 */
package com.veldazo.errorhandler;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorMetadataReporterNoOp__Factory implements Factory<com.veldazo.errorhandler.ErrorMetadataReporterNoOp> {
  @Override
  public com.veldazo.errorhandler.ErrorMetadataReporterNoOp createInstance(Scope scope) {
    com.veldazo.errorhandler.ErrorMetadataReporterNoOp errorMetadataReporterNoOp = new com.veldazo.errorhandler.ErrorMetadataReporterNoOp();
    return errorMetadataReporterNoOp;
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

/*
 * Builds a CrashReportingTree for Toothpick by taking an ErrorReporterImp and an
 * ErrorStackTraceDecorator from the scope and passing them to its constructor. Every annotation
 * flag returns false, so the tree is neither a singleton nor scoped, and nothing marks it
 * releasable.
 */
package com.veldazo.logging;

import toothpick.Factory;
import toothpick.Scope;

public final class CrashReportingTree__Factory
    implements Factory<CrashReportingTree> {
  @Override public CrashReportingTree createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are fetched in constructor-argument order, and each cast matches the class
    // requested.
    com.veldazo.logging.ErrorReporterImp param0 = (com.veldazo.logging.ErrorReporterImp) targetScope.getInstance(com.veldazo.logging.ErrorReporterImp.class);
    com.veldazo.logging.ErrorStackTraceDecorator param1 = (com.veldazo.logging.ErrorStackTraceDecorator) targetScope.getInstance(com.veldazo.logging.ErrorStackTraceDecorator.class);
    return new CrashReportingTree(param0, param1);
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

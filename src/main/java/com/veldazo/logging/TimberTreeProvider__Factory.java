/*
 * Builds a TimberTreeProvider for Toothpick from a HyperlinkedDebugTree and a CrashReportingTree,
 * both resolved from the same scope. No annotation flags are set, so the provider is unscoped and
 * not a singleton.
 */
package com.veldazo.logging;

import toothpick.Factory;
import toothpick.Scope;

public final class TimberTreeProvider__Factory
    implements Factory<TimberTreeProvider> {
  @Override public TimberTreeProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.veldazo.logging.HyperlinkedDebugTree param0 = (com.veldazo.logging.HyperlinkedDebugTree) targetScope.getInstance(com.veldazo.logging.HyperlinkedDebugTree.class);
    // Resolving CrashReportingTree can go through CrashReportingTree__Factory, which in turn pulls
    // its own reporter and decorator from this scope.
    com.veldazo.logging.CrashReportingTree param1 = (com.veldazo.logging.CrashReportingTree) targetScope.getInstance(com.veldazo.logging.CrashReportingTree.class);
    return new TimberTreeProvider(param0, param1);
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

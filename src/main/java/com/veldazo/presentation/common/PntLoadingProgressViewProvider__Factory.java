/*
 * Builds a PntLoadingProgressViewProvider for Toothpick from a CurrentActivityHolder resolved from
 * the scope. No singleton or scope annotation is reported, so each request can yield a new
 * provider.
 */
package com.veldazo.presentation.common;

import toothpick.Factory;
import toothpick.Scope;

public final class PntLoadingProgressViewProvider__Factory implements Factory<PntLoadingProgressViewProvider> {
  @Override
  public PntLoadingProgressViewProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the only dependency, and it is resolved from the same scope that was passed in,
    // since getTargetScope returns it unchanged.
    com.veldazo.commons.CurrentActivityHolder param0 = (com.veldazo.commons.CurrentActivityHolder) targetScope.getInstance(com.veldazo.commons.CurrentActivityHolder.class);
    return new PntLoadingProgressViewProvider(param0);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

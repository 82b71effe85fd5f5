/*
 * Toothpick factory for SimpleDateFormatProvider, which needs no dependencies. createInstance
 * ignores the scope, and with no scope or singleton flags set, every call returns a new provider.
 */
package com.dorrito.core;

import toothpick.Factory;
import toothpick.Scope;

public final class SimpleDateFormatProvider__Factory implements Factory<SimpleDateFormatProvider> {

  @Override
  public SimpleDateFormatProvider createInstance(Scope scope) {
    return new SimpleDateFormatProvider();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * No named scope defined, fallback to no scope
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

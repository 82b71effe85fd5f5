/*
 * Toothpick factory for DefaultErrorMapper. createInstance asks the target scope for a
 * SettingsUtil and then an Application, in argument order, and passes both to the constructor. The
 * target scope is the given scope itself, and every annotation flag is false, so no singleton,
 * scope or releasable binding is declared.
 */
package com.dorrito.core.error;

import toothpick.Factory;
import toothpick.Scope;

public final class DefaultErrorMapper__Factory implements Factory<com.dorrito.core.error.DefaultErrorMapper> {
  @Override
  public com.dorrito.core.error.DefaultErrorMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.dorrito.core.error.DefaultErrorMapper target = new com.dorrito.core.error.DefaultErrorMapper(
    	targetScope.getInstance(com.dorrito.core.util.SettingsUtil.class),
    	targetScope.getInstance(android.app.Application.class));
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

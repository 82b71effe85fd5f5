/*
 * Toothpick factory for NoInternetErrorHandler that resolves SettingsUtil and then Application,
 * the same dependencies in the same order as the DefaultErrorMapper factory. Both lookups go
 * through getTargetScope, which returns the incoming scope. The false annotation flags mark the
 * handler as neither scoped, singleton nor releasable.
 */
package com.dorrito.core.error;

import toothpick.Factory;
import toothpick.Scope;

public final class NoInternetErrorHandler__Factory implements Factory<com.dorrito.core.error.NoInternetErrorHandler> {
  @Override
  public com.dorrito.core.error.NoInternetErrorHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.dorrito.core.error.NoInternetErrorHandler target = new com.dorrito.core.error.NoInternetErrorHandler(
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

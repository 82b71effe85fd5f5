/*
 * Toothpick factory that builds a FirebaseAnalyticsProvider from the Application instance resolved
 * in the scope the injector passes in. getTargetScope returns that scope unchanged, and all five
 * annotation checks return false, so the binding declares no scope, singleton or releasable
 * behavior.
 */
package com.dorrito.core.di;

import toothpick.Factory;
import toothpick.Scope;

public final class FirebaseAnalyticsProvider__Factory implements Factory<com.dorrito.core.di.FirebaseAnalyticsProvider> {
  @Override
  public com.dorrito.core.di.FirebaseAnalyticsProvider createInstance(Scope scope) {
    com.dorrito.core.di.FirebaseAnalyticsProvider target = new com.dorrito.core.di.FirebaseAnalyticsProvider(
    	getTargetScope(scope).getInstance(android.app.Application.class));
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

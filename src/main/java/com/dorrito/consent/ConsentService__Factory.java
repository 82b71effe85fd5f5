/*
 * Creates the app-wide ConsentService for Toothpick from an Application, a SettingsUtil and a
 * FirebaseAnalytics instance. getTargetScope moves to the root scope, and the scope and singleton
 * flags are true. As a result the service is built once there and shared by every scope below,
 * including the consent use cases that inject it.
 */
package com.dorrito.consent;

import toothpick.Factory;
import toothpick.Scope;

public final class ConsentService__Factory implements Factory<ConsentService> {
  @Override
  @SuppressWarnings("unchecked")
  public ConsentService createInstance(Scope scope) {
    // Dependencies come from the root scope, so a binding made only in a child scope is not
    // visible to these lookups.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = (android.app.Application) targetScope.getInstance(android.app.Application.class);
    com.dorrito.core.util.SettingsUtil param2 = (com.dorrito.core.util.SettingsUtil) targetScope.getInstance(com.dorrito.core.util.SettingsUtil.class);
    com.google.firebase.analytics.FirebaseAnalytics param3 = (com.google.firebase.analytics.FirebaseAnalytics) targetScope.getInstance(com.google.firebase.analytics.FirebaseAnalytics.class);
    ConsentService consentService = new ConsentService(param1, param2, param3);
    return consentService;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    // Redirecting to the root means a request from any child scope reaches the same single
    // instance.
    return currentScope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

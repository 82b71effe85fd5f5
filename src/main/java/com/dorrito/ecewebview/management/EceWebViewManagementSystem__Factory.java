/*
 * Builds EceWebViewManagementSystem from an EceWebViewClient and an EceWebViewChromeClient, both
 * looked up in the requesting scope. Neither this factory nor the factories of its parts cache
 * anything. Each management system therefore owns a new client pair, and each client brings its
 * own error handler and cookie manager.
 */
package com.dorrito.ecewebview.management;

import toothpick.Factory;
import toothpick.Scope;

public final class EceWebViewManagementSystem__Factory implements Factory<EceWebViewManagementSystem> {
  @Override
  @SuppressWarnings("unchecked")
  public EceWebViewManagementSystem createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.dorrito.ecewebview.client.EceWebViewClient param1 = (com.dorrito.ecewebview.client.EceWebViewClient) targetScope.getInstance(com.dorrito.ecewebview.client.EceWebViewClient.class);
    com.dorrito.ecewebview.client.EceWebViewChromeClient param2 = (com.dorrito.ecewebview.client.EceWebViewChromeClient) targetScope.getInstance(com.dorrito.ecewebview.client.EceWebViewChromeClient.class);
    // The chrome client passes progress on only after onBindManagementSystem has been called on
    // it.
    EceWebViewManagementSystem eceWebViewManagementSystem = new EceWebViewManagementSystem(param1, param2);
    return eceWebViewManagementSystem;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

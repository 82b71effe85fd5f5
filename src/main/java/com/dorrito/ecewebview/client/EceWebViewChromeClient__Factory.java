/*
 * Creates EceWebViewChromeClient with its empty constructor. All flags are false, so nothing is
 * cached, and each EceWebViewManagementSystem built by its factory gets its own chrome client.
 */
package com.dorrito.ecewebview.client;

import toothpick.Factory;
import toothpick.Scope;

public final class EceWebViewChromeClient__Factory implements Factory<EceWebViewChromeClient> {
  @Override
  public EceWebViewChromeClient createInstance(Scope scope) {
    // No dependencies are resolved, so the scope is not consulted here.
    EceWebViewChromeClient injectInstance = new EceWebViewChromeClient();
    return injectInstance;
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

/*
 * Builds EceWebViewErrorHandler around AzureWrapper in the requesting scope; no flag is set, so
 * each request gets a fresh handler.
 */
package com.dorrito.ecewebview.client;

import toothpick.Factory;
import toothpick.Scope;

public final class EceWebViewErrorHandler__Factory implements Factory<EceWebViewErrorHandler> {
  @Override
  @SuppressWarnings("unchecked")
  public EceWebViewErrorHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AzureWrapper's factory targets the root scope and is a singleton, so all handlers share one
    // wrapper while the handlers themselves differ.
    com.dorrito.azure.AzureWrapper param1 = (com.dorrito.azure.AzureWrapper) targetScope.getInstance(com.dorrito.azure.AzureWrapper.class);
    EceWebViewErrorHandler eceWebViewErrorHandler = new EceWebViewErrorHandler(param1);
    return eceWebViewErrorHandler;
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

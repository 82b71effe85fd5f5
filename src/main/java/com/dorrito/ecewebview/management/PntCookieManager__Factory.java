/*
 * Builds PntCookieManager around GlobalPreferences from the requesting scope; with every flag
 * false, each request creates a new cookie manager.
 */
package com.dorrito.ecewebview.management;

import toothpick.Factory;
import toothpick.Scope;

public final class PntCookieManager__Factory implements Factory<PntCookieManager> {
  @Override
  @SuppressWarnings("unchecked")
  public PntCookieManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // GlobalPreferences must be reachable from the requesting scope, whereas AzureWrapper's
    // factory resolves the same type from the root scope.
    com.veldazo.commons.GlobalPreferences param1 = (com.veldazo.commons.GlobalPreferences) targetScope.getInstance(com.veldazo.commons.GlobalPreferences.class);
    PntCookieManager pntCookieManager = new PntCookieManager(param1);
    return pntCookieManager;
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

/*
 * Produces the OffersRepository for Toothpick as a singleton held in the root scope, because
 * hasSingletonAnnotation and hasScopeAnnotation return true and getTargetScope redirects to the
 * root. The cache manager, offers service and exception converter are resolved as instances. The
 * current language is handed over as a provider.
 */
package com.dorrito.offerscoupons;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class OffersRepository__Factory implements Factory<OffersRepository> {
  @Override
  public OffersRepository createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(com.veldazo.data.cache.CacheManager.class);
    // The language String is fetched as a Provider under the CurrentLanguage name rather than as a
    // value. The long-lived repository can therefore ask for the language when it needs it,
    // instead of keeping the one present at creation.
    Object parentScopeInstance1 = targetScope.getProvider(java.lang.String.class, "com.veldazo.annotations.CurrentLanguage");
    Object parentScopeInstance2 = targetScope.getInstance(com.dorrito.offerscoupons.OffersService.class);
    Object parentScopeInstance3 = targetScope.getInstance(com.dorrito.core.error.EceExceptionConverter.class);
    return new OffersRepository((com.veldazo.data.cache.CacheManager) parentScopeInstance0, (javax.inject.Provider<java.lang.String>) parentScopeInstance1, (com.dorrito.offerscoupons.OffersService) parentScopeInstance2, (com.dorrito.core.error.EceExceptionConverter) parentScopeInstance3);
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return (Scope)scope.getRootScope();
  }
}

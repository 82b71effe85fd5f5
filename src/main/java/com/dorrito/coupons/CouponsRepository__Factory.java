/*
 * Builds a root-scoped, singleton CouponsRepository from a CacheManager, a provider of the current
 * language string, a CouponsService and an EceExceptionConverter, all resolved in the root scope.
 */
package com.dorrito.coupons;

import com.dorrito.core.error.EceExceptionConverter;
import com.veldazo.data.cache.CacheManager;

import javax.inject.Provider;

import toothpick.Factory;
import toothpick.Scope;

public final class CouponsRepository__Factory implements Factory<CouponsRepository> {
  @Override public CouponsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CacheManager cacheManager = targetScope.getInstance(CacheManager.class);
    // A Provider rather than a String is injected under the name
    // com.veldazo.annotations.CurrentLanguage, so the repository can read the language each time
    // it needs it instead of fixing the value once when this singleton is built; the root scope
    // must bind a String under that exact name.
    Provider<java.lang.String> currentLanguageProvider = targetScope.getProvider(String.class, "com.veldazo.annotations.CurrentLanguage");
    CouponsService couponsService = targetScope.getInstance(CouponsService.class);
    EceExceptionConverter exceptionConverter = targetScope.getInstance(EceExceptionConverter.class);

    return new CouponsRepository(cacheManager, currentLanguageProvider, couponsService, exceptionConverter);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}

/*
 * Builds the TeasersRepository from a CacheManager, a provider for the current-language string and
 * a TeasersService. The target scope is the root scope and the singleton flag is true, so
 * Toothpick creates one repository there and shares it with every child scope.
 */
package com.dorrito.teasers;

import com.veldazo.data.cache.CacheManager;

import javax.inject.Provider;

import toothpick.Factory;
import toothpick.Scope;

public final class TeasersRepository__Factory implements Factory<TeasersRepository> {

  @Override
  public com.dorrito.teasers.TeasersRepository createInstance(Scope scope) {
    // Lookups run in the root scope rather than the caller's, so this singleton's dependencies
    // cannot come from a child scope that may be closed sooner.
    scope = getTargetScope(scope);
    com.veldazo.data.cache.CacheManager cacheManager = scope.getInstance(CacheManager.class);
    // A Provider qualified by the CurrentLanguage name is injected instead of a String, so the
    // repository can ask for the language when it needs it rather than receiving one value at
    // construction.
    Provider<java.lang.String> languageProvider = scope.getProvider(String.class, "com.veldazo.annotations.CurrentLanguage");
    com.dorrito.teasers.TeasersService service = scope.getInstance(TeasersService.class);
    return new com.dorrito.teasers.TeasersRepository(cacheManager, languageProvider, service);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasScopeAnnotation() {
    return true;
  }
}

/*
 * Builds the HeaderFooterRepository in the root scope, and because the singleton flag is true,
 * Toothpick keeps that one instance for the whole scope tree. Its three dependencies are resolved
 * from the root scope: a CacheManager, a provider for the String bound under the name
 * com.veldazo.annotations.CurrentLanguage, and a HeaderFooterService.
 */
package com.dorrito.headerfooter;

import javax.inject.Provider;

import toothpick.Factory;
import toothpick.Scope;

public final class HeaderFooterRepository__Factory implements Factory<com.dorrito.headerfooter.HeaderFooterRepository> {
  @Override @SuppressWarnings("unchecked")
  public com.dorrito.headerfooter.HeaderFooterRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object param1 = targetScope.getInstance(com.veldazo.data.cache.CacheManager.class);
    // This is a Provider rather than the String itself, so the repository can read the named
    // language binding on each get() instead of fixing it once at construction.
    Object param2 = targetScope.getProvider(java.lang.String.class, "com.veldazo.annotations.CurrentLanguage");
    Object param3 = targetScope.getInstance(com.dorrito.headerfooter.HeaderFooterService.class);
    com.dorrito.headerfooter.HeaderFooterRepository component = new com.dorrito.headerfooter.HeaderFooterRepository((com.veldazo.data.cache.CacheManager) param1, (Provider<String>) param2, (com.dorrito.headerfooter.HeaderFooterService) param3);
    return component;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The cached instance is tied to the root scope rather than to whichever child scope asked for
    // it first.
    return scope.getRootScope();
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

/*
 * Creates the single root-scoped AppContentRepository for Toothpick from a CacheManager, a
 * provider of the current-language string and an AppContentService. The scope and singleton flags
 * keep one repository in the root scope for the whole app, and the use cases built from this scope
 * share it.
 */
package com.dorrito.content;

import javax.inject.Provider;

import toothpick.Factory;
import toothpick.Scope;

public final class AppContentRepository__Factory implements Factory<AppContentRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public AppContentRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.veldazo.data.cache.CacheManager param1 = (com.veldazo.data.cache.CacheManager) targetScope.getInstance(com.veldazo.data.cache.CacheManager.class);
    // A Provider is injected instead of a String, so the repository can call get() for the value
    // qualified as CurrentLanguage whenever it needs it, instead of fixing it at construction.
    Provider<java.lang.String> param2 = targetScope.getProvider(java.lang.String.class, "com.veldazo.annotations.CurrentLanguage");
    AppContentService param3 = (AppContentService) targetScope.getInstance(AppContentService.class);
    AppContentRepository appContentRepository = new AppContentRepository(param1, param2, param3);
    return appContentRepository;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    // Because the root is the target, all three dependencies must be resolvable from the root
    // scope.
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

/*
 * Creates the NavigationItemsRepository once in the root scope from a cache manager, a provider of
 * the current language string and the NavigationItemsService. getTargetScope returns the root and
 * the scope and singleton flags are true, so all scopes share this single repository.
 */
package com.dorrito.navigation;

import javax.inject.Provider;

import toothpick.Factory;
import toothpick.Scope;

public final class NavigationItemsRepository__Factory implements Factory<NavigationItemsRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public NavigationItemsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.veldazo.data.cache.CacheManager param1 = (com.veldazo.data.cache.CacheManager) targetScope.getInstance(com.veldazo.data.cache.CacheManager.class);
    // A Provider is injected instead of a String, so the repository can ask for the language
    // binding again on each get rather than holding one value read at construction. The binding is
    // found by the annotation's class name.
    Provider<java.lang.String> param2 = targetScope.getProvider(java.lang.String.class, "com.veldazo.annotations.CurrentLanguage");
    NavigationItemsService param3 = (NavigationItemsService) targetScope.getInstance(NavigationItemsService.class);
    NavigationItemsRepository navigationItemsRepository = new NavigationItemsRepository(param1, param2, param3);
    return navigationItemsRepository;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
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

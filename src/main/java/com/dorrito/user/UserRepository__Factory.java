/*
 * Supplies the app-wide UserRepository. Creation is moved to the root scope and the scope and
 * singleton flags are true, so Toothpick builds it once there and hands the same instance to every
 * scope.
 */
package com.dorrito.user;

import com.veldazo.data.cache.CacheManager;

import javax.inject.Provider;

import toothpick.Factory;
import toothpick.Scope;

public final class UserRepository__Factory implements Factory<UserRepository> {
  @Override
  public UserRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CacheManager cacheManager = (com.veldazo.data.cache.CacheManager) targetScope.getInstance(com.veldazo.data.cache.CacheManager.class);
    // Named providers, keyed by these qualifier name strings, are passed instead of plain strings.
    // The repository can then ask for the current user ID and language at the moment it uses them,
    // rather than keeping values fixed at construction.
    Provider<String> currentUserIdProvider = (javax.inject.Provider<java.lang.String>) targetScope.getProvider(java.lang.String.class, "com.veldazo.data.loading.CurrentUserId");
    Provider<String> currentLanguageProvider = (javax.inject.Provider<java.lang.String>) targetScope.getProvider(java.lang.String.class, "com.veldazo.annotations.CurrentLanguage");
    UserService userService = (UserService) targetScope.getInstance(UserService.class);
    return new UserRepository(cacheManager, currentUserIdProvider, currentLanguageProvider, userService);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

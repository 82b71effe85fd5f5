/*
 * Creates WishlistRepository instances from a cache manager, the wishlist service, an exception
 * converter, global preferences and two named string providers, all resolved from the requesting
 * scope. Each annotation flag is false, so every request builds a new repository with the
 * dependencies the scope supplies at that time.
 */
package com.dorrito.wishlist.data;

import com.dorrito.core.error.EceExceptionConverter;
import com.veldazo.commons.GlobalPreferences;
import com.veldazo.data.cache.CacheManager;

import javax.inject.Provider;

import toothpick.Factory;
import toothpick.Scope;

public final class WishlistRepository__Factory implements Factory<WishlistRepository> {
  @Override
  public WishlistRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CacheManager cacheManager = targetScope.getInstance(CacheManager.class);
    // The user id and language arrive as providers rather than strings, so the repository can read
    // the current value on each get() instead of a value fixed at construction. Each name must
    // match the qualifier's fully qualified name exactly, or no binding is found.
    Provider<String> userIdProvider = targetScope.getProvider(String.class, "com.veldazo.data.loading.CurrentUserId");
    Provider<String> languageProvider = targetScope.getProvider(String.class, "com.veldazo.annotations.CurrentLanguage");
    WishlistService wishlistService = targetScope.getInstance(WishlistService.class);
    EceExceptionConverter exceptionConverter = targetScope.getInstance(EceExceptionConverter.class);
    GlobalPreferences globalPreferences = targetScope.getInstance(GlobalPreferences.class);
    WishlistRepository injectInstance = new WishlistRepository(cacheManager, userIdProvider, languageProvider, wishlistService, exceptionConverter, globalPreferences);
    return injectInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

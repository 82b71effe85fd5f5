/*
 * Gives Toothpick a new GetBottomNavUseCase built from the navigation items use case and the
 * wishlist use case, both resolved in the requesting scope. No caching flag is set, so every
 * request creates a new instance.
 */
package com.dorrito.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBottomNavUseCase__Factory implements Factory<GetBottomNavUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetBottomNavUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // GetNavigationItemsUseCase's factory caches nothing, so this use case and
    // GetNavigationItemUseCase each receive a separately created instance.
    GetNavigationItemsUseCase param1 = (GetNavigationItemsUseCase) targetScope.getInstance(GetNavigationItemsUseCase.class);
    com.dorrito.wishlist.data.GetWishlistUseCase param2 = (com.dorrito.wishlist.data.GetWishlistUseCase) targetScope.getInstance(com.dorrito.wishlist.data.GetWishlistUseCase.class);
    GetBottomNavUseCase getBottomNavUseCase = new GetBottomNavUseCase(param1, param2);
    return getBottomNavUseCase;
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

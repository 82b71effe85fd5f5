/*
 * Builds a GetShopCategoriesUseCase from two shop repositories, the wishlist use case and the
 * settings repository, all resolved in the requesting scope. Each call creates a new use case.
 */
package com.dorrito.shops;

import com.dorrito.settings.SettingsRepository;
import com.dorrito.wishlist.data.GetWishlistUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class GetShopCategoriesUseCase__Factory implements Factory<GetShopCategoriesUseCase> {
  @Override
  public GetShopCategoriesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both shop repositories have factories that target the root scope and are marked singleton.
    // These two lookups therefore return the same instances across all use cases, unlike the
    // settings repository.
    ShopCategoriesRepository shopCategoriesRepository = targetScope.getInstance(ShopCategoriesRepository.class);
    ShopsRepository shopsRepository = targetScope.getInstance(ShopsRepository.class);
    GetWishlistUseCase getWishlistUseCase = targetScope.getInstance(GetWishlistUseCase.class);
    SettingsRepository settingsRepository = targetScope.getInstance(SettingsRepository.class);
    return new GetShopCategoriesUseCase(shopCategoriesRepository, shopsRepository, getWishlistUseCase, settingsRepository);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}

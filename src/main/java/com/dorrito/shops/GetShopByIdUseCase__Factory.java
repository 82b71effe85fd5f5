/*
 * Builds a GetShopByIdUseCase from a shops repository, the failsafe wishlist use case and the
 * settings repository, each resolved in the requesting scope. ShopsRepository is a root-scoped
 * singleton according to its own factory, so every use case built here shares one instance of it.
 */
package com.dorrito.shops;

import com.dorrito.settings.SettingsRepository;
import com.dorrito.wishlist.data.GetFailsafeWishlistUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class GetShopByIdUseCase__Factory implements Factory<GetShopByIdUseCase> {
  @Override
  public GetShopByIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ShopsRepository shopsRepository = targetScope.getInstance(ShopsRepository.class);
    GetFailsafeWishlistUseCase getFailsafeWishlistUseCase = targetScope.getInstance(GetFailsafeWishlistUseCase.class);
    // SettingsRepository comes from the settings package, and its factory builds a fresh one
    // unless the scope binds it otherwise.
    SettingsRepository settingsRepository = targetScope.getInstance(SettingsRepository.class);
    return new GetShopByIdUseCase(shopsRepository, getFailsafeWishlistUseCase, settingsRepository);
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

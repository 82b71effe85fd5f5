/*
 * Builds GetTileByIdUseCase from a GetBaseTileByIdUseCase, the wishlist use case and the settings
 * repository, each obtained from the scope passed in. No annotation flag is true and the scope is
 * not redirected, so every call makes a new instance tied to no scope.
 */
package com.dorrito.tiles;

import com.dorrito.settings.SettingsRepository;
import com.dorrito.wishlist.data.GetWishlistUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTileByIdUseCase__Factory implements Factory<GetTileByIdUseCase> {

  @Override
  public com.dorrito.tiles.GetTileByIdUseCase createInstance(Scope scope) {

    scope = getTargetScope(scope);
    // Dependencies are fetched in constructor order. Each getInstance call may build its own
    // object graph, which here includes the four repositories behind the base tile use case.
    com.dorrito.tiles.GetBaseTileByIdUseCase getBaseTileByIdUseCase = scope.getInstance(GetBaseTileByIdUseCase.class);
    com.dorrito.wishlist.data.GetWishlistUseCase getWishlistUseCase = scope.getInstance(GetWishlistUseCase.class);
    com.dorrito.settings.SettingsRepository settingsRepository = scope.getInstance(SettingsRepository.class);
    return new com.dorrito.tiles.GetTileByIdUseCase(getBaseTileByIdUseCase, getWishlistUseCase, settingsRepository);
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
  public boolean hasSingletonAnnotation() {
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
}

/*
 * Creates GetTileByIdAndTypeUseCase from a base tile lookup, the wishlist use case, the settings
 * repository and global preferences, all taken from the caller's scope. It differs from the
 * GetTileByIdUseCase factory only by the extra GlobalPreferences argument. Every flag is false, so
 * each call yields a new instance.
 */
package com.dorrito.tiles;

import com.dorrito.settings.SettingsRepository;
import com.dorrito.wishlist.data.GetWishlistUseCase;
import com.veldazo.commons.GlobalPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTileByIdAndTypeUseCase__Factory implements Factory<GetTileByIdAndTypeUseCase> {

  @Override
  public com.dorrito.tiles.GetTileByIdAndTypeUseCase createInstance(Scope scope) {

    scope = getTargetScope(scope);
    // GetBaseTileByIdUseCase is resolved through the scope. When nothing else binds it, its own
    // factory builds a fresh one together with its four repositories.
    com.dorrito.tiles.GetBaseTileByIdUseCase getBaseTileByIdUseCase = scope.getInstance(GetBaseTileByIdUseCase.class);
    com.dorrito.wishlist.data.GetWishlistUseCase getWishlistUseCase = scope.getInstance(GetWishlistUseCase.class);
    com.dorrito.settings.SettingsRepository settingsRepository = scope.getInstance(SettingsRepository.class);
    com.veldazo.commons.GlobalPreferences globalPreferences = scope.getInstance(GlobalPreferences.class);
    return new com.dorrito.tiles.GetTileByIdAndTypeUseCase(getBaseTileByIdUseCase, getWishlistUseCase, settingsRepository, globalPreferences);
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

/*
 * Builds a GetShopsUseCase from the shops repository, the wishlist use case and the settings
 * repository found in the requesting scope, creating a new use case on each call.
 */
package com.dorrito.shops;

import com.dorrito.settings.SettingsRepository;
import com.dorrito.wishlist.data.GetWishlistUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class GetShopsUseCase__Factory implements Factory<GetShopsUseCase> {
  @Override
  public GetShopsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ShopsRepository's own factory resolves it against the root scope and keeps it as a singleton
    // there, so this use case shares it with the other shop use cases.
    ShopsRepository shopsRepository = targetScope.getInstance(ShopsRepository.class);
    GetWishlistUseCase getWishlistUseCase = targetScope.getInstance(GetWishlistUseCase.class);
    SettingsRepository settingsRepository = targetScope.getInstance(SettingsRepository.class);
    return new GetShopsUseCase(shopsRepository, getWishlistUseCase, settingsRepository);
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

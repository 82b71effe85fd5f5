/*
 * Creates GetWishlistUseCase instances from a WishlistRepository, a FutureStateRxBus and a
 * GetSettingsUseCase resolved in the requesting scope. WishlistViewModel's factory requests this
 * type, so this is how the view model's wishlist loader is built when no other binding overrides
 * it. Nothing is cached, since every annotation flag is false.
 */
package com.dorrito.wishlist.data;

import com.dorrito.settings.GetSettingsUseCase;
import com.veldazo.rx.FutureStateRxBus;

import toothpick.Factory;
import toothpick.Scope;

public final class GetWishlistUseCase__Factory implements Factory<GetWishlistUseCase> {
  @Override
  public GetWishlistUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WishlistRepository wishlistRepository = targetScope.getInstance(WishlistRepository.class);
    FutureStateRxBus futureStateRxBus = targetScope.getInstance(FutureStateRxBus.class);
    // Settings come last here, whereas the failsafe variant instead takes a UserRepository in
    // second position.
    GetSettingsUseCase getSettingsUseCase = targetScope.getInstance(GetSettingsUseCase.class);
    GetWishlistUseCase injectInstance = new GetWishlistUseCase(wishlistRepository, futureStateRxBus, getSettingsUseCase);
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

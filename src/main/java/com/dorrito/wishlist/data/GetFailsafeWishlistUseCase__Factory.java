/*
 * Creates GetFailsafeWishlistUseCase instances, which also receive a UserRepository alongside the
 * WishlistRepository and the FutureStateRxBus. All three come from the requesting scope in
 * constructor order. The factory reports no scope or singleton annotation, so every call yields a
 * new use case.
 */
package com.dorrito.wishlist.data;

import com.dorrito.user.UserRepository;
import com.veldazo.rx.FutureStateRxBus;

import toothpick.Factory;
import toothpick.Scope;

public final class GetFailsafeWishlistUseCase__Factory implements Factory<GetFailsafeWishlistUseCase> {
  @Override
  public GetFailsafeWishlistUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WishlistRepository wishlistRepository = targetScope.getInstance(WishlistRepository.class);
    // The user repository is the second constructor argument, placed between the wishlist
    // repository and the bus.
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    FutureStateRxBus futureStateRxBus = targetScope.getInstance(FutureStateRxBus.class);
    GetFailsafeWishlistUseCase injectInstance = new GetFailsafeWishlistUseCase(wishlistRepository, userRepository, futureStateRxBus);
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

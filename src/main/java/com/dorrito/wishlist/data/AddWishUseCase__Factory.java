/*
 * Creates AddWishUseCase instances by resolving a WishlistRepository and a FutureStateRxBus from
 * the requesting scope. With the caller's scope as target and every annotation flag false, each
 * request builds a new use case. The repository and bus it receives are whatever the scope's
 * bindings return.
 */
package com.dorrito.wishlist.data;

import com.veldazo.rx.FutureStateRxBus;

import toothpick.Factory;
import toothpick.Scope;

public final class AddWishUseCase__Factory implements Factory<AddWishUseCase> {
  @Override
  public AddWishUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WishlistRepository wishlistRepository = targetScope.getInstance(WishlistRepository.class);
    FutureStateRxBus futureStateRxBus = targetScope.getInstance(FutureStateRxBus.class);
    AddWishUseCase injectInstance = new AddWishUseCase(wishlistRepository, futureStateRxBus);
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

/*
 * Creates DeleteWishUseCase instances with the same two collaborators as AddWishUseCase, a
 * WishlistRepository and a FutureStateRxBus, both resolved from the requesting scope.
 * WishlistViewModel's factory requests this type. No scope or singleton annotation is reported, so
 * each request constructs a new use case.
 */
package com.dorrito.wishlist.data;

import com.veldazo.rx.FutureStateRxBus;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteWishUseCase__Factory implements Factory<DeleteWishUseCase> {
  @Override
  public DeleteWishUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WishlistRepository wishlistRepository = targetScope.getInstance(WishlistRepository.class);
    FutureStateRxBus futureStateRxBus = targetScope.getInstance(FutureStateRxBus.class);
    DeleteWishUseCase injectInstance = new DeleteWishUseCase(wishlistRepository, futureStateRxBus);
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

/*
 * Supplies Toothpick with a new GetOffersUseCase, built from the OffersRepository found in the
 * requesting scope; no scope or singleton flag is set, so nothing is cached here.
 */
package com.dorrito.offerscoupons;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetOffersUseCase__Factory implements Factory<GetOffersUseCase> {
  @Override
  public GetOffersUseCase createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(com.dorrito.offerscoupons.OffersRepository.class);
    return new GetOffersUseCase((com.dorrito.offerscoupons.OffersRepository) parentScopeInstance0);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returning the given scope unchanged means the repository lookup starts at the scope that made
   * the request rather than at the root.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

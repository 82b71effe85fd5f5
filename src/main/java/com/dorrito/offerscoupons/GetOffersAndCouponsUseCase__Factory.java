/*
 * Builds a GetOffersAndCouponsUseCase for the Toothpick dependency-injection library. It pulls the
 * four collaborators of the use case out of the scope it is asked from and passes them to the
 * constructor. The class sets no singleton, releasable or scope flag, so each createInstance call
 * yields a new object.
 */
package com.dorrito.offerscoupons;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetOffersAndCouponsUseCase__Factory implements Factory<GetOffersAndCouponsUseCase> {
  @Override
  public GetOffersAndCouponsUseCase createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Dependencies are resolved in the same order as the constructor arguments. The casts below
    // rely on the scope binding each class key to an instance of that same type.
    Object parentScopeInstance0 = targetScope.getInstance(com.dorrito.offerscoupons.OffersRepository.class);
    Object parentScopeInstance1 = targetScope.getInstance(com.dorrito.coupons.CouponsRepository.class);
    Object parentScopeInstance2 = targetScope.getInstance(com.dorrito.wishlist.data.GetWishlistUseCase.class);
    Object parentScopeInstance3 = targetScope.getInstance(com.dorrito.settings.SettingsRepository.class);
    return new GetOffersAndCouponsUseCase((com.dorrito.offerscoupons.OffersRepository) parentScopeInstance0, (com.dorrito.coupons.CouponsRepository) parentScopeInstance1, (com.dorrito.wishlist.data.GetWishlistUseCase) parentScopeInstance2, (com.dorrito.settings.SettingsRepository) parentScopeInstance3);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

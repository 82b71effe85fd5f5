/*
 * Assembles an OffersCouponsViewModel for Toothpick by resolving nine dependencies from the
 * requesting scope and passing them positionally to the constructor. They are the Application, the
 * wishlist add and delete use cases, login, the combined offers-and-coupons use case with its
 * mapper, a TileMapper, FirebaseAnalytics and a wishlist error mapper provider. Every flag method
 * returns false, so the view model is neither cached nor bound to a particular scope, and each
 * call creates a new one.
 */
package com.dorrito.offerscoupons;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class OffersCouponsViewModel__Factory implements Factory<OffersCouponsViewModel> {
  @Override
  public OffersCouponsViewModel createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(android.app.Application.class);
    Object parentScopeInstance1 = targetScope.getInstance(com.dorrito.tiles.TileMapper.class);
    Object parentScopeInstance2 = targetScope.getInstance(com.dorrito.wishlist.data.AddWishUseCase.class);
    Object parentScopeInstance3 = targetScope.getInstance(com.dorrito.wishlist.data.DeleteWishUseCase.class);
    Object parentScopeInstance4 = targetScope.getInstance(com.dorrito.azure.LoginUseCase.class);
    Object parentScopeInstance5 = targetScope.getInstance(com.dorrito.offerscoupons.GetOffersAndCouponsUseCase.class);
    Object parentScopeInstance6 = targetScope.getInstance(com.dorrito.offerscoupons.OffersCouponsMapper.class);
    Object parentScopeInstance7 = targetScope.getInstance(com.google.firebase.analytics.FirebaseAnalytics.class);
    Object parentScopeInstance8 = targetScope.getInstance(com.dorrito.core.error.WishlistErrorMapperProvider.class);
    // Argument order must match the constructor parameter list exactly. The casts are not checked
    // at compile time, so a binding of the wrong type would only surface here as a
    // ClassCastException.
    return new OffersCouponsViewModel((android.app.Application) parentScopeInstance0, (com.dorrito.tiles.TileMapper) parentScopeInstance1, (com.dorrito.wishlist.data.AddWishUseCase) parentScopeInstance2, (com.dorrito.wishlist.data.DeleteWishUseCase) parentScopeInstance3, (com.dorrito.azure.LoginUseCase) parentScopeInstance4, (com.dorrito.offerscoupons.GetOffersAndCouponsUseCase) parentScopeInstance5, (com.dorrito.offerscoupons.OffersCouponsMapper) parentScopeInstance6, (com.google.firebase.analytics.FirebaseAnalytics) parentScopeInstance7, (com.dorrito.core.error.WishlistErrorMapperProvider) parentScopeInstance8);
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

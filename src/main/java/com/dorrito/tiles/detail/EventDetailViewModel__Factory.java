/*
 * Builds an EventDetailViewModel for Toothpick by taking eight collaborators from the requesting
 * scope and passing them straight to its constructor. Nothing is cached here: each call looks up
 * every dependency again and returns a new view model.
 */
package com.dorrito.tiles.detail;

import android.app.Application;

import com.dorrito.azure.LoginUseCase;
import com.dorrito.core.error.WishlistErrorMapperProvider;
import com.dorrito.tiles.GetTileByIdAndTypeUseCase;
import com.dorrito.tiles.TileMapper;
import com.dorrito.wishlist.data.AddWishUseCase;
import com.dorrito.wishlist.data.DeleteWishUseCase;
import com.google.firebase.analytics.FirebaseAnalytics;

import toothpick.Factory;
import toothpick.Scope;

public final class EventDetailViewModel__Factory implements Factory<EventDetailViewModel> {
  @Override
  public EventDetailViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup is cast to its declared type. The resolved scope is the one passed in, so these
    // bindings must be reachable from the scope that asks for the view model.
    Application application = (android.app.Application) targetScope.getInstance(android.app.Application.class);
    GetTileByIdAndTypeUseCase getTileByIdAndTypeUseCase = (com.dorrito.tiles.GetTileByIdAndTypeUseCase) targetScope.getInstance(com.dorrito.tiles.GetTileByIdAndTypeUseCase.class);
    TileMapper tileMapper = (TileMapper) targetScope.getInstance(TileMapper.class);
    AddWishUseCase addWishUseCase = (com.dorrito.wishlist.data.AddWishUseCase) targetScope.getInstance(com.dorrito.wishlist.data.AddWishUseCase.class);
    DeleteWishUseCase deleteWishUseCase = (com.dorrito.wishlist.data.DeleteWishUseCase) targetScope.getInstance(com.dorrito.wishlist.data.DeleteWishUseCase.class);
    FirebaseAnalytics firebaseAnalytics = (com.google.firebase.analytics.FirebaseAnalytics) targetScope.getInstance(com.google.firebase.analytics.FirebaseAnalytics.class);
    LoginUseCase loginUseCase = (com.dorrito.azure.LoginUseCase) targetScope.getInstance(com.dorrito.azure.LoginUseCase.class);
    WishlistErrorMapperProvider wishlistErrorMapperProvider = (com.dorrito.core.error.WishlistErrorMapperProvider) targetScope.getInstance(com.dorrito.core.error.WishlistErrorMapperProvider.class);
    // The arguments follow the constructor's parameter order. All eight types differ, so a
    // reordering would show up as a compile error rather than a silent swap.
    return new EventDetailViewModel(application, getTileByIdAndTypeUseCase, tileMapper, addWishUseCase, deleteWishUseCase, firebaseAnalytics, loginUseCase, wishlistErrorMapperProvider
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the requesting scope, with every flag below false, means Toothpick keeps no single
    // shared view model. Every request gets a fresh one built from that scope's bindings.
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

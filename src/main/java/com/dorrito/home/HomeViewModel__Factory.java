/*
 * Assembles a HomeViewModel for Toothpick from eleven dependencies, all looked up in the scope
 * that asked for it. They are the Application, HomeMapper, TileMapper, the home-model and
 * card-view use cases, ContentPagesMapper, the add and delete wish use cases, FirebaseAnalytics,
 * LoginUseCase and a WishlistErrorMapperProvider. Each result is cast to the matching constructor
 * parameter, so param1 to param11 must follow the constructor's parameter order. No flag is set,
 * so each request yields a new view model.
 */
package com.dorrito.home;

import android.app.Application;

import com.dorrito.azure.LoginUseCase;
import com.dorrito.contentpage.ContentPagesMapper;
import com.dorrito.core.error.WishlistErrorMapperProvider;
import com.dorrito.homedata.GetCardViewUseCase;
import com.dorrito.homedata.GetHomeModelUseCase;
import com.dorrito.tiles.TileMapper;
import com.dorrito.wishlist.data.AddWishUseCase;
import com.dorrito.wishlist.data.DeleteWishUseCase;
import com.google.firebase.analytics.FirebaseAnalytics;

import toothpick.Factory;
import toothpick.Scope;

public final class HomeViewModel__Factory implements Factory<com.dorrito.home.HomeViewModel> {
  @Override @SuppressWarnings("unchecked")
  public com.dorrito.home.HomeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object param1 = targetScope.getInstance(android.app.Application.class);
    // HomeMapper and TileMapper are both requested, and neither factory is scoped. The TileMapper
    // passed here and the one built into HomeMapper are therefore separate instances, unless a
    // binding in the scope says otherwise.
    Object param2 = targetScope.getInstance(com.dorrito.home.HomeMapper.class);
    Object param3 = targetScope.getInstance(com.dorrito.tiles.TileMapper.class);
    Object param4 = targetScope.getInstance(com.dorrito.homedata.GetHomeModelUseCase.class);
    Object param5 = targetScope.getInstance(com.dorrito.contentpage.ContentPagesMapper.class);
    Object param6 = targetScope.getInstance(com.dorrito.homedata.GetCardViewUseCase.class);
    Object param7 = targetScope.getInstance(com.dorrito.wishlist.data.AddWishUseCase.class);
    Object param8 = targetScope.getInstance(com.dorrito.wishlist.data.DeleteWishUseCase.class);
    // If any of these lookups cannot be satisfied, Toothpick throws here and no view model is
    // created.
    Object param9 = targetScope.getInstance(com.google.firebase.analytics.FirebaseAnalytics.class);
    Object param10 = targetScope.getInstance(com.dorrito.azure.LoginUseCase.class);
    Object param11 = targetScope.getInstance(com.dorrito.core.error.WishlistErrorMapperProvider.class);
    com.dorrito.home.HomeViewModel component = new com.dorrito.home.HomeViewModel((Application) param1, (HomeMapper) param2, (TileMapper) param3, (GetHomeModelUseCase) param4, (ContentPagesMapper) param5, (GetCardViewUseCase) param6, (AddWishUseCase) param7, (DeleteWishUseCase) param8, (FirebaseAnalytics) param9, (LoginUseCase) param10, (WishlistErrorMapperProvider) param11);
    return component;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope keeps the view model and its unscoped dependencies tied to the
    // scope that requested them.
    return scope;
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
  public boolean hasScopeAnnotation() {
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
}

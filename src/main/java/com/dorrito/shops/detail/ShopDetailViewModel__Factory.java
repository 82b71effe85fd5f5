/*
 * Builds ShopDetailViewModel for Toothpick by resolving each of its eight constructor arguments
 * from the scope passed to createInstance, then calling the constructor directly. All dependencies
 * come from that one scope, so each must be resolvable from it.
 */
package com.dorrito.shops.detail;

import android.app.Application;

import com.dorrito.azure.LoginUseCase;
import com.dorrito.core.error.WishlistErrorMapperProvider;
import com.dorrito.shops.GetShopByIdUseCase;
import com.dorrito.shops.mapper.ShopsMapper;
import com.dorrito.wishlist.data.AddWishUseCase;
import com.dorrito.wishlist.data.DeleteWishUseCase;
import com.google.firebase.analytics.FirebaseAnalytics;

import toothpick.Factory;
import toothpick.Scope;

public final class ShopDetailViewModel__Factory implements Factory<ShopDetailViewModel> {
  @Override
  public ShopDetailViewModel createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so every lookup below happens in the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    GetShopByIdUseCase getShopByIdUseCase = targetScope.getInstance(GetShopByIdUseCase.class);
    ShopsMapper shopsMapper = targetScope.getInstance(ShopsMapper.class);
    AddWishUseCase addWishUseCase = targetScope.getInstance(AddWishUseCase.class);
    DeleteWishUseCase deleteWishUseCase = targetScope.getInstance(DeleteWishUseCase.class);
    FirebaseAnalytics firebaseAnalytics = targetScope.getInstance(FirebaseAnalytics.class);
    LoginUseCase loginUseCase = targetScope.getInstance(LoginUseCase.class);
    WishlistErrorMapperProvider wishlistErrorMapperProvider = targetScope.getInstance(WishlistErrorMapperProvider.class);
    // Arguments follow the constructor's parameter order. Adding or removing a constructor
    // parameter means adding or removing a matching lookup above.
    return new ShopDetailViewModel(application, getShopByIdUseCase, shopsMapper, addWishUseCase, deleteWishUseCase, firebaseAnalytics, loginUseCase, wishlistErrorMapperProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flags all return false, so each call creates a new view model rather than reusing one.
   */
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

/*
 * Assembles a WishlistViewModel from thirteen collaborators resolved in the requesting Toothpick
 * scope. These are use cases for loading and deleting wishes, fetching tiles, shops and the user,
 * and logging in, plus mappers for wishlist, tiles, shops and errors, and Firebase analytics.
 * Everything is looked up first and then passed to one constructor call, so any missing binding
 * fails before the view model exists. No scope or singleton annotation is reported, so nothing is
 * cached and every request builds a new view model with the dependencies the scope returns at that
 * moment.
 */
package com.dorrito.wishlist;

import android.app.Application;

import com.dorrito.azure.LoginUseCase;
import com.dorrito.core.error.DefaultErrorMapper;
import com.dorrito.profile.ProfileErrorMapper;
import com.dorrito.shops.GetShopByIdUseCase;
import com.dorrito.shops.mapper.ShopsMapper;
import com.dorrito.tiles.GetTileByIdAndTypeUseCase;
import com.dorrito.tiles.TileMapper;
import com.dorrito.user.GetUserUseCase;
import com.dorrito.wishlist.data.DeleteWishUseCase;
import com.dorrito.wishlist.data.GetWishlistUseCase;
import com.google.firebase.analytics.FirebaseAnalytics;

import toothpick.Factory;
import toothpick.Scope;

public final class WishlistViewModel__Factory implements Factory<WishlistViewModel> {
  @Override
  public WishlistViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    GetWishlistUseCase getWishlistUseCase = targetScope.getInstance(GetWishlistUseCase.class);
    // When no other binding supplies WishlistMapper, the scope builds it through its own factory
    // in this package, which draws PntDate and AuthorizationBuilder from the same scope.
    WishlistMapper wishlistMapper = targetScope.getInstance(WishlistMapper.class);
    DeleteWishUseCase deleteWishUseCase = targetScope.getInstance(DeleteWishUseCase.class);
    GetTileByIdAndTypeUseCase getTileByIdAndTypeUseCase = targetScope.getInstance(GetTileByIdAndTypeUseCase.class);
    TileMapper tileMapper = targetScope.getInstance(TileMapper.class);
    GetShopByIdUseCase getShopByIdUseCase = targetScope.getInstance(GetShopByIdUseCase.class);
    ShopsMapper shopsMapper = targetScope.getInstance(ShopsMapper.class);
    FirebaseAnalytics firebaseAnalytics = targetScope.getInstance(FirebaseAnalytics.class);
    DefaultErrorMapper defaultErrorMapper = targetScope.getInstance(DefaultErrorMapper.class);
    GetUserUseCase getUserUseCase = targetScope.getInstance(GetUserUseCase.class);
    LoginUseCase loginUseCase = targetScope.getInstance(LoginUseCase.class);
    ProfileErrorMapper profileErrorMapper = targetScope.getInstance(ProfileErrorMapper.class);
    // The thirteen arguments follow the constructor's parameter order. Every type here differs, so
    // a mismatch after a signature change shows up as a compile error at this call.
    WishlistViewModel injectInstance = new WishlistViewModel(application, getWishlistUseCase, wishlistMapper, deleteWishUseCase, getTileByIdAndTypeUseCase, tileMapper, getShopByIdUseCase, shopsMapper, firebaseAnalytics, defaultErrorMapper, getUserUseCase, loginUseCase, profileErrorMapper);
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

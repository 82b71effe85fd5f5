/*
 * Builds ShopsViewModel for Toothpick from seven objects looked up in the scope passed to
 * createInstance, in the same order as the constructor's parameters. It matches the detail view
 * model factory, except that it uses GetShopsUseCase instead of GetShopByIdUseCase and needs no
 * FirebaseAnalytics.
 */
package com.dorrito.shops.shops;

import android.app.Application;

import com.dorrito.azure.LoginUseCase;
import com.dorrito.core.error.WishlistErrorMapperProvider;
import com.dorrito.shops.GetShopsUseCase;
import com.dorrito.shops.mapper.ShopsMapper;
import com.dorrito.wishlist.data.AddWishUseCase;
import com.dorrito.wishlist.data.DeleteWishUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ShopsViewModel__Factory implements Factory<ShopsViewModel> {
  @Override
  public ShopsViewModel createInstance(Scope scope) {
    // Lookups use the caller's scope as is, since getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    GetShopsUseCase getShopsUseCase = targetScope.getInstance(GetShopsUseCase.class);
    ShopsMapper shopsMapper = targetScope.getInstance(ShopsMapper.class);
    AddWishUseCase addWishUseCase = targetScope.getInstance(AddWishUseCase.class);
    DeleteWishUseCase deleteWishUseCase = targetScope.getInstance(DeleteWishUseCase.class);
    LoginUseCase loginUseCase = targetScope.getInstance(LoginUseCase.class);
    WishlistErrorMapperProvider wishlistErrorMapperProvider = targetScope.getInstance(WishlistErrorMapperProvider.class);
    // A new view model is returned on every call, because none of the flags below ask Toothpick to
    // keep one.
    return new ShopsViewModel(application, getShopsUseCase, shopsMapper, addWishUseCase, deleteWishUseCase, loginUseCase, wishlistErrorMapperProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

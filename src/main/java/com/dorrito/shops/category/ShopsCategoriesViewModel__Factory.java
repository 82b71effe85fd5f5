/*
 * Builds a ShopsCategoriesViewModel for Toothpick by constructor injection. All seven constructor
 * arguments come from the scope passed in, because getTargetScope returns that scope unchanged. No
 * member injector runs afterward, and every annotation query answers false.
 */
package com.dorrito.shops.category;

import android.app.Application;

import com.dorrito.azure.LoginUseCase;
import com.dorrito.core.error.WishlistErrorMapperProvider;
import com.dorrito.shops.GetShopCategoriesUseCase;
import com.dorrito.shops.mapper.ShopsMapper;
import com.dorrito.wishlist.data.AddWishUseCase;
import com.dorrito.wishlist.data.DeleteWishUseCase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ShopsCategoriesViewModel__Factory implements Factory<ShopsCategoriesViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ShopsCategoriesViewModel createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Arguments are resolved left to right in the constructor's parameter order, so this list must
    // match the ShopsCategoriesViewModel constructor signature. An exception from any lookup stops
    // creation before the view model exists.
    return new ShopsCategoriesViewModel(targetScope.getInstance(Application.class),
    		targetScope.getInstance(ShopsMapper.class),
    		targetScope.getInstance(GetShopCategoriesUseCase.class),
    		targetScope.getInstance(AddWishUseCase.class),
    		targetScope.getInstance(DeleteWishUseCase.class),
    		targetScope.getInstance(LoginUseCase.class),
    		targetScope.getInstance(WishlistErrorMapperProvider.class));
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
  public boolean hasSingletonAnnotation() {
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
}

/*
 * Sets a ShopCategoryViewHolder's appTheme and eceFonts fields by asking the given Toothpick scope
 * for an AppTheme and an EceFonts, so the holder must already exist when inject is called.
 */
package com.dorrito.shops.adapter.category;

import androidx.annotation.Keep;

import com.dorrito.core.util.AppTheme;
import com.dorrito.core.util.EceFonts;

import toothpick.MemberInjector;
import toothpick.Scope;

@Keep
@SuppressWarnings("ALL")
public final class ShopCategoryViewHolder__MemberInjector implements MemberInjector<ShopCategoryViewHolder> {
  @Override public void inject(ShopCategoryViewHolder target, Scope scope) {
    target.appTheme = scope.getInstance(AppTheme.class);
    target.eceFonts = scope.getInstance(EceFonts.class);
  }
}

/*
 * Fills a ShopsCategoriesFragment's errorDisplayer and appTheme fields from a Toothpick scope.
 * ShopsCategoriesFragment__Factory calls this right after it constructs the fragment.
 */
package com.dorrito.shops.category;

import androidx.annotation.Keep;

import com.dorrito.core.error.EceErrorDisplayer;
import com.dorrito.core.util.AppTheme;

import toothpick.MemberInjector;
import toothpick.Scope;

@Keep
@SuppressWarnings("ALL")
public final class ShopsCategoriesFragment__MemberInjector implements MemberInjector<ShopsCategoriesFragment> {
  @Override public void inject(ShopsCategoriesFragment target, Scope scope) {
    target.errorDisplayer = scope.getInstance(EceErrorDisplayer.class);
    target.appTheme = scope.getInstance(AppTheme.class);
  }
}

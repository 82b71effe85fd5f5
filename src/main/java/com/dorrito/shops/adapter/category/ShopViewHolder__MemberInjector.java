/*
 * Sets a ShopViewHolder's appTheme, eceFonts and application fields from a Toothpick scope, one
 * after another in the order written. If a lookup throws, the fields after it stay unassigned.
 */
package com.dorrito.shops.adapter.category;

import android.app.Application;

import androidx.annotation.Keep;

import com.dorrito.core.util.AppTheme;
import com.dorrito.core.util.EceFonts;

import toothpick.MemberInjector;
import toothpick.Scope;

@Keep
@SuppressWarnings("ALL")
public final class ShopViewHolder__MemberInjector implements MemberInjector<ShopViewHolder> {
  @Override public void inject(ShopViewHolder target, Scope scope) {
    target.appTheme = scope.getInstance(AppTheme.class);
    target.eceFonts = scope.getInstance(EceFonts.class);
    target.application = scope.getInstance(Application.class);
  }
}

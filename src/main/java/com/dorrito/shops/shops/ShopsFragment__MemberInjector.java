/*
 * Sets ShopsFragment's error displayer, app theme and font fields from a Toothpick scope. Unlike
 * the detail fragment's injector, it calls no superclass injector.
 */
package com.dorrito.shops.shops;

import com.dorrito.core.error.EceErrorDisplayer;
import com.dorrito.core.util.AppTheme;
import com.dorrito.core.util.EceFonts;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopsFragment__MemberInjector implements MemberInjector<ShopsFragment> {
  @Override
  public void inject(ShopsFragment target, Scope scope) {
    target.errorDisplayer = scope.getInstance(EceErrorDisplayer.class);
    target.appTheme = scope.getInstance(AppTheme.class);
    target.eceFonts = scope.getInstance(EceFonts.class);
  }
}

/*
 * Fills four fields of an existing WishlistFragment from a Toothpick scope by direct assignment,
 * which requires those fields to be visible within this package.
 */
package com.dorrito.wishlist;

import com.dorrito.content.navigator.AppUrlNavigator;
import com.dorrito.core.error.EceErrorDisplayer;
import com.dorrito.core.util.AppTheme;
import com.dorrito.navigation.AppNavigation;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class WishlistFragment__MemberInjector
    implements MemberInjector<WishlistFragment> {

  @Override
  public void inject(WishlistFragment target, Scope scope) {

    // Assignments run in this order; if a type is unbound, its lookup throws and the later fields
    // stay unassigned.
    target.appTheme = scope.getInstance(AppTheme.class);
    target.appUrlNavigator = scope.getInstance(AppUrlNavigator.class);
    target.errorDisplayer = scope.getInstance(EceErrorDisplayer.class);
    target.appNavigation = scope.getInstance(AppNavigation.class);
  }
}

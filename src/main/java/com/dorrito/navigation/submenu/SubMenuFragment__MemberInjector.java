/*
 * Sets a SubMenuFragment's appTheme and appNavigation fields from instances found in the given
 * Toothpick scope, overwriting any values already there.
 */
package com.dorrito.navigation.submenu;

import com.dorrito.core.util.AppTheme;
import com.dorrito.navigation.AppNavigation;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubMenuFragment__MemberInjector implements MemberInjector<SubMenuFragment> {
  @Override
  public void inject(SubMenuFragment target, Scope scope) {
    target.appTheme = scope.getInstance(AppTheme.class);
    target.appNavigation = scope.getInstance(AppNavigation.class);
  }
}

/*
 * Sets a MenuFragment's appTheme and appNavigation fields from instances looked up in the given
 * Toothpick scope, replacing whatever they held before.
 */
package com.dorrito.navigation.menu;

import com.dorrito.core.util.AppTheme;
import com.dorrito.navigation.AppNavigation;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MenuFragment__MemberInjector implements MemberInjector<MenuFragment> {
  @Override
  public void inject(MenuFragment target, Scope scope) {
    target.appTheme = scope.getInstance(AppTheme.class);
    target.appNavigation = scope.getInstance(AppNavigation.class);
  }
}

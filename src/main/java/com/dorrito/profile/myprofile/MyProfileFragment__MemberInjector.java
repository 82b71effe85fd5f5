/*
 * Fills the fragment's theme, error displayer and navigation fields from the scope in that order;
 * if a type has no binding, the lookup fails partway through.
 */
package com.dorrito.profile.myprofile;

import com.dorrito.core.error.EceErrorDisplayer;
import com.dorrito.core.util.AppTheme;
import com.dorrito.navigation.AppNavigation;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MyProfileFragment__MemberInjector implements MemberInjector<MyProfileFragment> {
  @Override public void inject(MyProfileFragment target, Scope scope) {
    target.appTheme = scope.getInstance(AppTheme.class);
    target.errorDisplayer = scope.getInstance(EceErrorDisplayer.class);
    target.appNavigation = scope.getInstance(AppNavigation.class);
  }
}

/*
 * Fills the fragment's appTheme field with the AppTheme instance resolved in the given scope.
 */
package com.dorrito.profile.settings;

import com.dorrito.core.util.AppTheme;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SettingsFragment__MemberInjector implements MemberInjector<SettingsFragment> {
  @Override
  public void inject(SettingsFragment target, Scope scope) {
    target.appTheme = scope.getInstance(AppTheme.class);
  }
}

/*
 * Sets the fragment's appTheme field from the scope's AppTheme binding; the field must not be
 * private.
 */
package com.dorrito.profile.helpcontact;

import com.dorrito.core.util.AppTheme;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class HelpContactFragment__MemberInjector implements MemberInjector<HelpContactFragment> {
  @Override public void inject(HelpContactFragment target, Scope scope) {
    target.appTheme = scope.getInstance(AppTheme.class);
  }
}

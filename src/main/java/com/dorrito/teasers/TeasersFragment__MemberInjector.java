/*
 * Fills the appTheme field of an already constructed TeasersFragment with the AppTheme instance
 * that the given scope resolves.
 */
package com.dorrito.teasers;

import com.dorrito.core.util.AppTheme;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TeasersFragment__MemberInjector implements MemberInjector<TeasersFragment> {

  @Override
  public void inject(TeasersFragment target, Scope scope) {
    target.appTheme = scope.getInstance(AppTheme.class);
  }

}

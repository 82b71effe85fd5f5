/*
 * Sets an OpeningHoursFragment's appTheme field to the AppTheme resolved from the given scope. It
 * writes the field directly, so that field must stay visible to this package.
 */
package com.dorrito.openinghours;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class OpeningHoursFragment__MemberInjector implements MemberInjector<OpeningHoursFragment> {
  @Override
  public void inject(OpeningHoursFragment target, Scope scope) {
    Object parentScopeInstance0 = scope.getInstance(com.dorrito.core.util.AppTheme.class);
    target.appTheme = (com.dorrito.core.util.AppTheme) parentScopeInstance0;
  }
}

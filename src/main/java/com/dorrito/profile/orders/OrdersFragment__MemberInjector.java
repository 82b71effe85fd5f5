/*
 * Sets the fragment's globalPreferences field from the given scope, so the field must be reachable
 * from this package.
 */
package com.dorrito.profile.orders;

import com.veldazo.commons.GlobalPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OrdersFragment__MemberInjector implements MemberInjector<OrdersFragment> {
  @Override
  public void inject(OrdersFragment target, Scope scope) {
    target.globalPreferences = scope.getInstance(GlobalPreferences.class);
  }
}

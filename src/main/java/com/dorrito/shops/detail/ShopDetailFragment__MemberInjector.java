/*
 * Fills ShopDetailFragment's injected fields from a Toothpick scope. It first runs the
 * BaseFragmentWithActionBar injector for inherited fields, then sets appUrlNavigator.
 */
package com.dorrito.shops.detail;

import com.dorrito.content.navigator.AppUrlNavigator;
import com.dorrito.core.BaseFragmentWithActionBar;
import com.dorrito.core.BaseFragmentWithActionBar__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopDetailFragment__MemberInjector implements MemberInjector<ShopDetailFragment> {
  private MemberInjector<BaseFragmentWithActionBar> superMemberInjector = new BaseFragmentWithActionBar__MemberInjector();

  @Override
  public void inject(ShopDetailFragment target, Scope scope) {
    // Inherited fields go through the base class's injector, because this injector itself sets
    // only appUrlNavigator.
    this.superMemberInjector.inject(target, scope);
    target.appUrlNavigator = scope.getInstance(AppUrlNavigator.class);
  }
}

/*
 * Fills a CenterInfoFragment's injected fields: the base class's injector runs first, then the
 * fragment's own image loader and analytics instance are resolved from the same scope.
 */
package com.dorrito.center_info;

import com.dorrito.core.BaseFragmentWithActionBar;

import toothpick.MemberInjector;
import toothpick.Scope;

/**---- Toothpick code. Do not modify ----**/
public final class CenterInfoFragment__MemberInjector implements MemberInjector<com.dorrito.center_info.CenterInfoFragment> {

  private MemberInjector<BaseFragmentWithActionBar> superMemberInjector = new com.dorrito.core.BaseFragmentWithActionBar__MemberInjector();

  @Override
  public void inject(com.dorrito.center_info.CenterInfoFragment target, Scope scope) {
    // Runs before the subclass fields so the inherited fields are in place first.
    this.superMemberInjector.inject(target, scope);
    target.imageLoader = scope.getInstance(com.dorrito.core.util.ImageLoader.class);
    target.firebaseAnalytics = scope.getInstance(com.google.firebase.analytics.FirebaseAnalytics.class);
  }
}

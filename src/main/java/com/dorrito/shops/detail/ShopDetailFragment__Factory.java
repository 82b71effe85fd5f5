/*
 * Creates ShopDetailFragment for Toothpick. createInstance builds the fragment with its
 * no-argument constructor, then fills its injected fields through
 * ShopDetailFragment__MemberInjector using the same scope it was given.
 */
package com.dorrito.shops.detail;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopDetailFragment__Factory implements Factory<ShopDetailFragment> {
  private MemberInjector<ShopDetailFragment> memberInjector = new ShopDetailFragment__MemberInjector();

  @Override
  public ShopDetailFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ShopDetailFragment shopDetailFragment = new ShopDetailFragment();
    memberInjector.inject(shopDetailFragment, targetScope);
    return shopDetailFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag returns false, so the fragment is marked as neither scoped, singleton
   * nor releasable, and each createInstance call returns a new fragment.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

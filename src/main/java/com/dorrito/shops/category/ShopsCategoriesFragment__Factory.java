/*
 * Builds a ShopsCategoriesFragment for Toothpick. createInstance calls the no-argument
 * constructor, then hands the new fragment to the paired member injector with the same scope it
 * was given, because getTargetScope returns its argument unchanged. Every annotation query answers
 * false, so the factory reports no scope, singleton or releasable marking.
 */
package com.dorrito.shops.category;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class ShopsCategoriesFragment__Factory implements Factory<ShopsCategoriesFragment> {
  private MemberInjector<ShopsCategoriesFragment> memberInjector = new ShopsCategoriesFragment__MemberInjector();

  @Override
  public ShopsCategoriesFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ShopsCategoriesFragment shopsCategoriesFragment = new ShopsCategoriesFragment();
    // Injection runs after construction, so the injected fields cannot be used inside the
    // fragment's constructor.
    memberInjector.inject(shopsCategoriesFragment, targetScope);
    return shopsCategoriesFragment;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Creates an OrdersFragment with its no-argument constructor, then fills its injected fields
 * through the member injector, using the same scope for both steps. No instance is cached.
 */
package com.dorrito.profile.orders;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OrdersFragment__Factory implements Factory<OrdersFragment> {
  private MemberInjector<OrdersFragment> memberInjector = new OrdersFragment__MemberInjector();

  @Override
  public OrdersFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrdersFragment ordersFragment = new OrdersFragment();

    // Injection runs after construction, so globalPreferences is still unset inside the fragment's
    // constructor and is only available once this call returns.
    memberInjector.inject(ordersFragment, targetScope);
    return ordersFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

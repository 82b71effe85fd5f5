/*
 * Creates ShopsFragment for Toothpick. It calls the no-argument constructor, then passes the new
 * object and the caller's scope to ShopsFragment__MemberInjector, which sets its injected fields.
 */
package com.dorrito.shops.shops;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ShopsFragment__Factory implements Factory<ShopsFragment> {
  private MemberInjector<ShopsFragment> memberInjector = new ShopsFragment__MemberInjector();

  @Override
  public ShopsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ShopsFragment shopsFragment = new ShopsFragment();
    // Fields are injected after construction, so they are still unset while the constructor runs.
    memberInjector.inject(shopsFragment, targetScope);
    return shopsFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

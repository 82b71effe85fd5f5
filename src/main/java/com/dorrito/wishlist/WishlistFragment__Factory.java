/*
 * Creates WishlistFragment objects through the no-argument constructor and then fills their fields
 * from the scope. The fragment receives its dependencies by field injection rather than through
 * constructor parameters.
 */
package com.dorrito.wishlist;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class WishlistFragment__Factory implements Factory<WishlistFragment> {
  /**
   * One member injector per factory instance, reused for every fragment this factory creates.
   */
  private MemberInjector<WishlistFragment> memberInjector =
      new WishlistFragment__MemberInjector();

  @Override
  public WishlistFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WishlistFragment wishlistFragment = new WishlistFragment();
    // Injection runs before the return, so a fragment from this factory is handed out with its
    // injected fields already set.
    memberInjector.inject(wishlistFragment, targetScope);
    return wishlistFragment;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

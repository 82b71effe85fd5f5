/*
 * Creates WishlistMapper instances by fetching a PntDate and an AuthorizationBuilder from the
 * requesting scope and passing them to the constructor in that order. The factory reports no scope
 * or singleton annotation and keeps the caller's scope as its target, so each request yields a new
 * mapper.
 */
package com.dorrito.wishlist;

import com.dorrito.core.util.AuthorizationBuilder;
import com.dorrito.core.util.PntDate;

import toothpick.Factory;
import toothpick.Scope;

public final class WishlistMapper__Factory implements Factory<WishlistMapper> {
  @Override
  public WishlistMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PntDate pntDate = targetScope.getInstance(PntDate.class);
    AuthorizationBuilder authorizationBuilder = targetScope.getInstance(AuthorizationBuilder.class);
    WishlistMapper injectInstance = new WishlistMapper(pntDate, authorizationBuilder);
    return injectInstance;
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

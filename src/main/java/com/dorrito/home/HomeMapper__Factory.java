/*
 * Builds a HomeMapper for Toothpick from a single TileMapper looked up in the calling scope. No
 * scope, singleton or releasable flag is set, so a new mapper is made on each request;
 * HomeViewModel__Factory requests one.
 */
package com.dorrito.home;

import com.dorrito.tiles.TileMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class HomeMapper__Factory implements Factory<com.dorrito.home.HomeMapper> {
  @Override @SuppressWarnings("unchecked")
  public com.dorrito.home.HomeMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The TileMapper is resolved from the caller's scope and its parents.
    Object param1 = targetScope.getInstance(com.dorrito.tiles.TileMapper.class);
    com.dorrito.home.HomeMapper component = new com.dorrito.home.HomeMapper((TileMapper) param1);
    return component;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

/*
 * Constructs TileMapper with the AuthorizationBuilder found in the given scope, creating a new
 * unscoped mapper on every call.
 */
package com.dorrito.tiles;

import com.dorrito.core.util.AuthorizationBuilder;

import toothpick.Factory;
import toothpick.Scope;

public final class TileMapper__Factory implements Factory<TileMapper> {

  @Override
  public com.dorrito.tiles.TileMapper createInstance(Scope scope) {
    // getTargetScope is applied inline instead of being reassigned to scope; because it returns
    // its argument, the lookup still happens in the caller's scope.
    com.dorrito.core.util.AuthorizationBuilder authorizationBuilder = getTargetScope(scope).getInstance(AuthorizationBuilder.class);
    return new com.dorrito.tiles.TileMapper(authorizationBuilder);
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
}

/*
 * Creates a NavigationMapper through its no-argument constructor, so there are no dependencies to
 * resolve and createInstance never reads the scope. Every flag is false, so each injection
 * receives a new mapper rather than a shared one.
 */
package com.dorrito.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class NavigationMapper__Factory implements Factory<NavigationMapper> {
  @Override
  public NavigationMapper createInstance(Scope scope) {
    NavigationMapper injectInstance = new NavigationMapper();
    return injectInstance;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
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
  public boolean hasProvidesSingletonAnnotation() {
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

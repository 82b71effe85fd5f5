/*
 * Builds MenuFragment objects for the Toothpick dependency-injection library. createInstance calls
 * the no-argument constructor, then hands the fragment to a MenuFragment__MemberInjector that
 * fills its fields from the same scope. Every annotation query returns false, so Toothpick caches
 * nothing and each request yields a new fragment.
 */
package com.dorrito.navigation.menu;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MenuFragment__Factory implements Factory<com.dorrito.navigation.menu.MenuFragment> {
  private MemberInjector<MenuFragment> memberInjector = new MenuFragment__MemberInjector();

  @Override
  public MenuFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MenuFragment menuFragment = new MenuFragment();
    // Injection must follow construction: the fields are empty until this call, so a fragment
    // returned without it would lack its theme and navigation.
    memberInjector.inject(menuFragment, targetScope);
    return menuFragment;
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
}

/*
 * Builds SubMenuFragment objects for Toothpick. createInstance calls the no-argument constructor,
 * then lets a SubMenuFragment__MemberInjector fill its fields from the same scope. Every
 * annotation query returns false, so nothing is cached and each request gets a new fragment.
 */
package com.dorrito.navigation.submenu;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SubMenuFragment__Factory implements Factory<com.dorrito.navigation.submenu.SubMenuFragment> {
  private MemberInjector<SubMenuFragment> memberInjector = new SubMenuFragment__MemberInjector();

  @Override
  public SubMenuFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SubMenuFragment subMenuFragment = new SubMenuFragment();
    // Fields stay unset until this call, so it has to run before the fragment is returned.
    memberInjector.inject(subMenuFragment, targetScope);
    return subMenuFragment;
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

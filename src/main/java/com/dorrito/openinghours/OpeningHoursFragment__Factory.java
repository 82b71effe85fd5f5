/*
 * Builds an OpeningHoursFragment for Toothpick by calling its no-argument constructor, then
 * filling its injected fields through OpeningHoursFragment__MemberInjector using the requesting
 * scope. Nothing is cached.
 */
package com.dorrito.openinghours;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class OpeningHoursFragment__Factory implements Factory<OpeningHoursFragment> {
  /**
   * One member injector is created per factory and reused for every fragment this factory builds.
   */
  private MemberInjector<OpeningHoursFragment> memberInjector = new OpeningHoursFragment__MemberInjector();

  @Override
  public OpeningHoursFragment createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    OpeningHoursFragment fragment = new OpeningHoursFragment();
    // Fields are set only after construction, so they are still unset inside the fragment's
    // constructor.
    memberInjector.inject(fragment, targetScope);
    return fragment;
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
  public boolean hasSingletonAnnotation() {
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

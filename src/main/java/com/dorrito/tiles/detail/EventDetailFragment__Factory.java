/*
 * Builds an EventDetailFragment for Toothpick. createInstance makes the fragment with its
 * no-argument constructor, then hands it to EventDetailFragment__MemberInjector, which fills its
 * injected fields from the scope that asked for it.
 */
package com.dorrito.tiles.detail;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EventDetailFragment__Factory implements Factory<EventDetailFragment> {
  private MemberInjector<EventDetailFragment> memberInjector = new EventDetailFragment__MemberInjector();

  @Override
  public EventDetailFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EventDetailFragment eventDetailFragment = new EventDetailFragment();
    memberInjector.inject(eventDetailFragment, targetScope);
    return eventDetailFragment;
  }

  /**
   * Returning the argument keeps creation in the requesting scope. Together with the false flags
   * below, Toothpick keeps no shared instance, so each request yields a new fragment.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

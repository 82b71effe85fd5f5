/*
 * Creates TeasersFragment instances for Toothpick in two steps. The fragment is built with its
 * no-argument constructor, then TeasersFragment__MemberInjector fills its fields from the same
 * scope. All flags are false, so every call produces a new, unscoped fragment.
 */
package com.dorrito.teasers;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TeasersFragment__Factory implements Factory<TeasersFragment> {

  private MemberInjector<TeasersFragment> memberInjector = new TeasersFragment__MemberInjector();

  @Override
  public com.dorrito.teasers.TeasersFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    com.dorrito.teasers.TeasersFragment teasersFragment = new com.dorrito.teasers.TeasersFragment();
    // Injection runs only after construction, so appTheme is still unset while the fragment's
    // constructor runs.
    memberInjector.inject(teasersFragment, scope);
    return teasersFragment;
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

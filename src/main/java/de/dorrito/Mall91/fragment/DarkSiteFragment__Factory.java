/*
 * Builds DarkSiteFragment instances for Toothpick. createInstance resolves the target scope and
 * constructs the fragment with its no-argument constructor. It then hands the fragment to a
 * DarkSiteFragment__MemberInjector, so the fragment's fields are filled from that same scope
 * before it is returned.
 */
package de.dorrito.Mall91.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DarkSiteFragment__Factory implements Factory<DarkSiteFragment> {
  /**
   * No code assigns any of the five annotation flags, so each keeps Java's default of false and
   * every has...Annotation method below returns false.
   */
  private boolean hasScopeAnnotation;
  private boolean hasReleasableAnnotation;
  private boolean hasSingletonAnnotation;
  private boolean hasProvidesSingletonAnnotation;
  private boolean hasProvidesReleasableAnnotation;
  private MemberInjector<DarkSiteFragment> memberInjector = new DarkSiteFragment__MemberInjector();

  @Override public DarkSiteFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DarkSiteFragment darkSiteFragment = new DarkSiteFragment();
    // Fields are set only after the constructor has returned, so code inside the fragment's
    // constructor cannot rely on them yet.
    memberInjector.inject(darkSiteFragment, targetScope);
    return darkSiteFragment;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    // Returns the incoming scope unchanged, so dependency lookups start from the caller's scope
    // rather than from the root.
    return rootScope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return hasReleasableAnnotation;
  }

  @Override public boolean hasSingletonAnnotation() {
    return hasSingletonAnnotation;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return hasProvidesSingletonAnnotation;
  }

  @Override public boolean hasScopeAnnotation() {
    return hasScopeAnnotation;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return hasProvidesReleasableAnnotation;
  }
}

/*
 * Toothpick factory that builds a HelpContactFragment with its no-argument constructor and then
 * fills its injected fields from the scope through the member injector. Every annotation flag is
 * false and getTargetScope returns the scope unchanged, so each createInstance call builds a new,
 * unscoped fragment.
 */
package com.dorrito.profile.helpcontact;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class HelpContactFragment__Factory implements Factory<HelpContactFragment> {
  private MemberInjector<HelpContactFragment> memberInjector = new HelpContactFragment__MemberInjector();

  public HelpContactFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HelpContactFragment helpContactFragment = new HelpContactFragment();
    // Injection runs after construction, so the injected fields are still null while the
    // constructor runs.
    memberInjector.inject(helpContactFragment, targetScope);
    return helpContactFragment;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Toothpick factory that creates a MyProfileFragment with its no-argument constructor and then
 * fills its fields from the scope through the member injector. All flags are false and the target
 * scope is the requesting scope, so each call yields a new fragment.
 */
package com.dorrito.profile.myprofile;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MyProfileFragment__Factory implements Factory<MyProfileFragment> {
  private MemberInjector<MyProfileFragment> memberInjector = new MyProfileFragment__MemberInjector();

  public MyProfileFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MyProfileFragment myProfileFragment = new MyProfileFragment();
    // Injection follows construction, so the fragment's injected fields are unset inside its
    // constructor.
    memberInjector.inject(myProfileFragment, targetScope);
    return myProfileFragment;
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

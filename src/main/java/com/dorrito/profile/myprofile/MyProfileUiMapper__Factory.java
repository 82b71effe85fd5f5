/*
 * Toothpick factory that creates a MyProfileUiMapper with its no-argument constructor. The scope
 * is ignored because nothing is injected, and with every flag false each call builds a new mapper.
 */
package com.dorrito.profile.myprofile;

import toothpick.Factory;
import toothpick.Scope;

public final class MyProfileUiMapper__Factory implements Factory<MyProfileUiMapper> {

  public MyProfileUiMapper createInstance(Scope scope) {
    MyProfileUiMapper myProfileUiMapper = new MyProfileUiMapper();
    return myProfileUiMapper;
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

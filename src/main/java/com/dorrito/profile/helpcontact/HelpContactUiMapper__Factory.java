/*
 * Toothpick factory that builds a HelpContactUiMapper with its no-argument constructor. The scope
 * argument is not used because nothing is injected, and the flags are all false, so each call
 * yields a new mapper.
 */
package com.dorrito.profile.helpcontact;

import toothpick.Factory;
import toothpick.Scope;

public final class HelpContactUiMapper__Factory implements Factory<HelpContactUiMapper> {

  public HelpContactUiMapper createInstance(Scope scope) {
    HelpContactUiMapper helpContactUiMapper = new HelpContactUiMapper();
    return helpContactUiMapper;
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

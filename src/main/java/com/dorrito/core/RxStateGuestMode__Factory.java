/*
 * Toothpick factory for RxStateGuestMode, a root-scoped singleton built around a named Relay.
 * getTargetScope returns the root scope and both scope and singleton flags are true, so one
 * instance is shared by all requesting scopes.
 */
package com.dorrito.core;

import com.jakewharton.rxrelay3.Relay;

import toothpick.Factory;
import toothpick.Scope;

public final class RxStateGuestMode__Factory implements Factory<RxStateGuestMode> {

  @Override
  public RxStateGuestMode createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Relay is requested under a name, so only a binding registered with that exact name
    // qualifier matches; an unnamed Relay binding is ignored.
    Relay relay = targetScope.getInstance(Relay.class, "com.veldazo.rx.CurrentStateRelay");
    return new RxStateGuestMode(relay);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

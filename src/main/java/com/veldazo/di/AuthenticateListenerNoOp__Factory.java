/*
 * Builds an AuthenticateListenerNoOp for Toothpick with its no-argument constructor and takes
 * nothing from the scope. Every annotation flag is false and getTargetScope returns the caller's
 * scope unchanged, so the injector makes a new instance on each request and keeps none of them.
 */
package com.veldazo.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthenticateListenerNoOp__Factory implements Factory<com.veldazo.di.AuthenticateListenerNoOp> {
  @Override
  public com.veldazo.di.AuthenticateListenerNoOp createInstance(Scope scope) {
    com.veldazo.di.AuthenticateListenerNoOp authenticateListenerNoOp = new com.veldazo.di.AuthenticateListenerNoOp();
    return authenticateListenerNoOp;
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
}

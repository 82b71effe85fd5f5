/*
 * Creates a UserScopeInitializerNoOp for Toothpick with its no-argument constructor. It looks up
 * no dependency, the target scope is the one passed in, and every annotation flag is false. So the
 * injector neither caches nor releases it and builds a new one for each request.
 */
package com.veldazo.di;

import toothpick.Factory;
import toothpick.Scope;

public final class UserScopeInitializerNoOp__Factory implements Factory<com.veldazo.di.UserScopeInitializerNoOp> {
  @Override
  public com.veldazo.di.UserScopeInitializerNoOp createInstance(Scope scope) {
    com.veldazo.di.UserScopeInitializerNoOp userScopeInitializerNoOp = new com.veldazo.di.UserScopeInitializerNoOp();
    return userScopeInitializerNoOp;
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

/*
 * Toothpick factory that builds UserAgentImpl from the app version name. The name is resolved as a
 * named String in the root scope. The scope and singleton flags are true, so one instance is
 * created there and shared across all child scopes.
 */
package com.dorrito.core;

import toothpick.Factory;
import toothpick.Scope;

public final class UserAgentImpl__Factory implements Factory<UserAgentImpl> {

  @Override
  public UserAgentImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The version name is a String bound under a name qualifier, so only that named binding
    // matches; an unnamed String would not be used.
    String appVersionName = targetScope.getInstance(String.class, "com.veldazo.annotations.AppVersionName");
    return new UserAgentImpl(appVersionName);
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

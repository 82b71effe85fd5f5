/*
 * Toothpick factory that builds AppUrlNavigatorImpl from the Application held in the root scope.
 * hasScopeAnnotation and hasSingletonAnnotation both return true, and getTargetScope returns the
 * root scope. Because of this, the navigator is resolved and kept in the root scope, whichever
 * scope asks for it.
 */
package com.dorrito.content.navigator;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class AppUrlNavigatorImpl__Factory implements Factory<AppUrlNavigatorImpl> {

  @Override
  public AppUrlNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new AppUrlNavigatorImpl(application);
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
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

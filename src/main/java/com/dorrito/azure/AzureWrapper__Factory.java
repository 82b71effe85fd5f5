/*
 * Tells Toothpick how to build AzureWrapper. Its four constructor dependencies are looked up in
 * the root scope and passed in the order shown. The scope and singleton flags below make the
 * result one shared instance. Because getTargetScope climbs to the root, a request from a child
 * scope still gets the root-level object.
 */
package com.dorrito.azure;

import android.app.Application;

import com.veldazo.commons.CurrentActivityHolder;
import com.veldazo.commons.GlobalPreferences;
import com.veldazo.commons.SessionPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class AzureWrapper__Factory implements Factory<AzureWrapper> {
  @Override
  public AzureWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    CurrentActivityHolder currentActivityHolder = targetScope.getInstance(CurrentActivityHolder.class);
    GlobalPreferences globalPreferences = targetScope.getInstance(GlobalPreferences.class);
    SessionPreferences sessionPreferences = targetScope.getInstance(SessionPreferences.class);
    return new AzureWrapper(application, currentActivityHolder, globalPreferences, sessionPreferences);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Creation happens in the root scope, so Application, CurrentActivityHolder and both
    // preference objects must be bound there and not only in a child scope.
    return scope.getRootScope();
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

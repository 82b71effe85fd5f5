/*
 * Builds a ShopsAndGastronomieViewModel from the Application and a FirebaseAnalytics instance
 * resolved in the requesting scope. No caching flags are set, so each call yields a new view
 * model.
 */
package com.dorrito.shops;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import toothpick.Factory;
import toothpick.Scope;

public final class ShopsAndGastronomieViewModel__Factory implements Factory<ShopsAndGastronomieViewModel> {
  @Override
  public ShopsAndGastronomieViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    // FirebaseAnalytics must be bound in this scope or a parent, because this factory does not
    // create it.
    FirebaseAnalytics firebaseAnalytics = targetScope.getInstance(FirebaseAnalytics.class);
    return new ShopsAndGastronomieViewModel(application, firebaseAnalytics);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

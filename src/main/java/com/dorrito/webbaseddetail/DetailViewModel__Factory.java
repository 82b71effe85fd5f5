/*
 * Creates DetailViewModel instances by pulling four collaborators from the requesting Toothpick
 * scope and passing them to the constructor. No scope or singleton annotation is reported, so each
 * call produces a fresh view model rather than a cached one.
 */
package com.dorrito.webbaseddetail;

import android.app.Application;

import com.dorrito.navigation.GetNavigationItemUseCase;
import com.google.firebase.analytics.FirebaseAnalytics;

import toothpick.Factory;
import toothpick.Scope;

public final class DetailViewModel__Factory implements Factory<DetailViewModel> {
  @Override
  public DetailViewModel createInstance(Scope scope) {
    // Each lookup below throws if the scope cannot supply that type, so a missing binding stops
    // creation before the constructor runs. The arguments must stay in the constructor's parameter
    // order.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    DetailMapper detailMapper = targetScope.getInstance(DetailMapper.class);
    FirebaseAnalytics firebaseAnalytics = targetScope.getInstance(FirebaseAnalytics.class);
    GetNavigationItemUseCase navigationUseCase = targetScope.getInstance(GetNavigationItemUseCase.class);
    DetailViewModel injectInstance = new DetailViewModel(application, detailMapper, firebaseAnalytics, navigationUseCase);
    return injectInstance;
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

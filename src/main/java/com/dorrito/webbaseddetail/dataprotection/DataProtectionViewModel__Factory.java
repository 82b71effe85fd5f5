/*
 * Creates DataProtectionViewModel instances from the requesting Toothpick scope, resolving the
 * same four collaborators as the detail view model plus an OpenConsentUseCase. getTargetScope
 * returns the scope passed in, and all annotation flags are false, so nothing is cached and each
 * request builds a new view model.
 */
package com.dorrito.webbaseddetail.dataprotection;

import android.app.Application;

import com.dorrito.consent.OpenConsentUseCase;
import com.dorrito.navigation.GetNavigationItemUseCase;
import com.dorrito.webbaseddetail.DetailMapper;
import com.google.firebase.analytics.FirebaseAnalytics;

import toothpick.Factory;
import toothpick.Scope;

public final class DataProtectionViewModel__Factory implements Factory<DataProtectionViewModel> {
  @Override
  public DataProtectionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    DetailMapper detailMapper = targetScope.getInstance(DetailMapper.class);
    FirebaseAnalytics firebaseAnalytics = targetScope.getInstance(FirebaseAnalytics.class);
    GetNavigationItemUseCase getNavigationItemUseCase = targetScope.getInstance(GetNavigationItemUseCase.class);
    // The consent use case is the fifth and last constructor argument. Adding or reordering
    // parameters in DataProtectionViewModel requires matching changes to these lookups and to the
    // call below.
    OpenConsentUseCase openConsentUseCase = targetScope.getInstance(OpenConsentUseCase.class);
    DataProtectionViewModel injectInstance = new DataProtectionViewModel(application, detailMapper, firebaseAnalytics, getNavigationItemUseCase, openConsentUseCase);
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

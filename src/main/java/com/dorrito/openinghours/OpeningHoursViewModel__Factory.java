/*
 * Creates an OpeningHoursViewModel for Toothpick from the Application, a GetHeaderFooterUseCase
 * and a HeaderFooterMapper, all resolved from the requesting scope. No flag is set, so each call
 * returns a new view model that is not tied to any scope.
 */
package com.dorrito.openinghours;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class OpeningHoursViewModel__Factory implements Factory<OpeningHoursViewModel> {
  @Override
  public OpeningHoursViewModel createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(android.app.Application.class);
    Object parentScopeInstance1 = targetScope.getInstance(com.dorrito.headerfooter.GetHeaderFooterUseCase.class);
    Object parentScopeInstance2 = targetScope.getInstance(com.dorrito.headerfooter.HeaderFooterMapper.class);
    // Arguments are passed in the constructor's parameter order. A binding of the wrong type for
    // any key fails here with a ClassCastException.
    return new OpeningHoursViewModel((android.app.Application) parentScopeInstance0, (com.dorrito.headerfooter.GetHeaderFooterUseCase) parentScopeInstance1, (com.dorrito.headerfooter.HeaderFooterMapper) parentScopeInstance2);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Creates a CenterImageViewModel for Toothpick by taking an Application, a GetAppContentUseCase
 * and a CenterImageMapper from the requesting scope and passing them to the constructor in that
 * order. All flags are false, so a new view model is built on every request and nothing is cached.
 */
package com.dorrito.centerimage;

import toothpick.Factory;
import toothpick.Scope;

public final class CenterImageViewModel__Factory implements Factory<CenterImageViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public CenterImageViewModel createInstance(Scope scope) {
    // The target scope is the caller's own, so the three lookups resolve from it or its parent
    // scopes.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = (android.app.Application) targetScope.getInstance(android.app.Application.class);
    com.dorrito.content.GetAppContentUseCase param2 = (com.dorrito.content.GetAppContentUseCase) targetScope.getInstance(com.dorrito.content.GetAppContentUseCase.class);
    // Resolving the mapper runs CenterImageMapper__Factory, which also returns a new instance each
    // time.
    com.dorrito.centerimage.CenterImageMapper param3 = (com.dorrito.centerimage.CenterImageMapper) targetScope.getInstance(com.dorrito.centerimage.CenterImageMapper.class);
    CenterImageViewModel centerImageViewModel = new CenterImageViewModel(param1, param2, param3);
    return centerImageViewModel;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

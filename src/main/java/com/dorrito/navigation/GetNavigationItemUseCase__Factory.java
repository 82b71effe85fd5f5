/*
 * Creates a GetNavigationItemUseCase for Toothpick around a GetNavigationItemsUseCase resolved
 * from the requesting scope. No instance is kept, so each injection gets a new one.
 */
package com.dorrito.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNavigationItemUseCase__Factory implements Factory<GetNavigationItemUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetNavigationItemUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetNavigationItemsUseCase param1 = (GetNavigationItemsUseCase) targetScope.getInstance(GetNavigationItemsUseCase.class);
    GetNavigationItemUseCase getNavigationItemUseCase = new GetNavigationItemUseCase(param1);
    return getNavigationItemUseCase;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    // Staying in the current scope lets bindings installed in a child scope take precedence over
    // those of its parents.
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

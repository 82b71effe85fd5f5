/*
 * Creates a new GetNavigationItemsUseCase for Toothpick that wraps the NavigationItemsRepository.
 * The use case itself is not cached. The repository's factory, however, pins its instance to the
 * root scope as a singleton, so every use case created here shares one repository.
 */
package com.dorrito.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNavigationItemsUseCase__Factory implements Factory<GetNavigationItemsUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetNavigationItemsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A request from a child scope still yields the root-scoped instance, because the repository's
    // factory redirects lookups to the root.
    NavigationItemsRepository param1 = (NavigationItemsRepository) targetScope.getInstance(NavigationItemsRepository.class);
    GetNavigationItemsUseCase getNavigationItemsUseCase = new GetNavigationItemsUseCase(param1);
    return getNavigationItemsUseCase;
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

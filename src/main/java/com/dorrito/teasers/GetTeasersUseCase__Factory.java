/*
 * Builds GetTeasersUseCase for the Toothpick injector by resolving its one TeasersRepository
 * dependency from the scope it is given. The target scope is returned unchanged and every
 * annotation flag is false, so each request yields a new use case that is bound to no scope.
 */
package com.dorrito.teasers;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTeasersUseCase__Factory implements Factory<GetTeasersUseCase> {

  @Override
  public com.dorrito.teasers.GetTeasersUseCase createInstance(Scope scope) {

    scope = getTargetScope(scope);
    com.dorrito.teasers.TeasersRepository teasersRepository = scope.getInstance(TeasersRepository.class);
    return new com.dorrito.teasers.GetTeasersUseCase(teasersRepository);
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
  public boolean hasSingletonAnnotation() {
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
}

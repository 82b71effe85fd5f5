/*
 * Creates a GetCouponsUseCase around the CouponsRepository resolved from the requesting scope.
 */
package com.dorrito.coupons;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCouponsUseCase__Factory implements Factory<GetCouponsUseCase> {
  @Override public GetCouponsUseCase createInstance(Scope scope) {
    // The use case is unscoped, but CouponsRepository__Factory targets the root scope as a
    // singleton, so use cases created in different child scopes can all wrap one shared
    // repository.
    CouponsRepository repository = getTargetScope(scope).getInstance(CouponsRepository.class);

    return new GetCouponsUseCase(repository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Builds an unscoped GetAppContentUseCase for Toothpick around AppContentRepository, which exists
 * as one root-scoped instance. The use case is recreated on every request and is injected into
 * both the centre-image and the content view models.
 */
package com.dorrito.content;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAppContentUseCase__Factory implements Factory<GetAppContentUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetAppContentUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AppContentRepository__Factory targets the root scope, so every use case built here wraps the
    // same repository.
    com.dorrito.content.AppContentRepository param1 = (com.dorrito.content.AppContentRepository) targetScope.getInstance(com.dorrito.content.AppContentRepository.class);
    GetAppContentUseCase getAppContentUseCase = new GetAppContentUseCase(param1);
    return getAppContentUseCase;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    // Only the thin use case is created in the caller's scope.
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

/*
 * Creates a GetNewsUseCase for Toothpick by resolving a NewsRepository from the requesting scope.
 * The use case itself is unscoped and built anew on each call, but NewsRepository__Factory targets
 * the root scope as a singleton, so every use case built this way shares one repository.
 */
package com.dorrito.news;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNewsUseCase__Factory implements Factory<com.dorrito.news.GetNewsUseCase> {
  @Override
  public GetNewsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NewsRepository newsRepository = targetScope.getInstance(NewsRepository.class);
    return new GetNewsUseCase(newsRepository);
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
}

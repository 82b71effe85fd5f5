/*
 * Creates a new GetCardViewUseCase for Toothpick from three repositories: content pages, header
 * and footer, and app content, all looked up in the requesting scope. No scope or singleton flag
 * is set, so Toothpick calls createInstance again for every injection.
 */
package com.dorrito.homedata;

import com.dorrito.content.AppContentRepository;
import com.dorrito.headerfooter.HeaderFooterRepository;
import com.dorrito.pagecontents.ContentPagesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCardViewUseCase__Factory implements Factory<com.dorrito.homedata.GetCardViewUseCase> {
  @Override
  public GetCardViewUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups follow the constructor's parameter order. Each getInstance resolves its
    // repository before the use case is constructed.
    ContentPagesRepository contentPagesRepository = targetScope.getInstance(ContentPagesRepository.class);
    HeaderFooterRepository headerFooterRepository = targetScope.getInstance(HeaderFooterRepository.class);
    AppContentRepository appContentRepository = targetScope.getInstance(AppContentRepository.class);
    return new GetCardViewUseCase(contentPagesRepository, headerFooterRepository, appContentRepository);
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

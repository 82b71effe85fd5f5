/*
 * Creates a new ContentViewModel each time Toothpick is asked, wiring in the Application,
 * GetAppContentUseCase, ContentMapper and FirebaseAnalytics taken from the requesting scope. The
 * use case and the mapper are unscoped, so every view model gets its own copies. The use case
 * still reaches the single root AppContentRepository.
 */
package com.dorrito.content;

import toothpick.Factory;
import toothpick.Scope;

public final class ContentViewModel__Factory implements Factory<ContentViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ContentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = (android.app.Application) targetScope.getInstance(android.app.Application.class);
    // Resolving the use case starts a chain: GetAppContentUseCase asks for AppContentRepository,
    // which Toothpick creates only once, in the root scope.
    GetAppContentUseCase param2 = (GetAppContentUseCase) targetScope.getInstance(GetAppContentUseCase.class);
    // The mapper pulls in a ConnectivityAnalyzer and a fresh LanguageMapper as it is built.
    ContentMapper param3 = (ContentMapper) targetScope.getInstance(ContentMapper.class);
    com.google.firebase.analytics.FirebaseAnalytics param4 = (com.google.firebase.analytics.FirebaseAnalytics) targetScope.getInstance(com.google.firebase.analytics.FirebaseAnalytics.class);
    ContentViewModel contentViewModel = new ContentViewModel(param1, param2, param3, param4);
    return contentViewModel;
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

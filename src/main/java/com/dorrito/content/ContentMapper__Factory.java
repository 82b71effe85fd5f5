/*
 * Produces a new ContentMapper for each Toothpick request from a ConnectivityAnalyzer and a
 * LanguageMapper, both resolved through the caller's scope. The LanguageMapper is itself unscoped,
 * so each ContentMapper gets its own, which in turn gets an Application and a LocaleRetriever.
 */
package com.dorrito.content;

import toothpick.Factory;
import toothpick.Scope;

public final class ContentMapper__Factory implements Factory<ContentMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public ContentMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.veldazo.connectivity.ConnectivityAnalyzer param1 = (com.veldazo.connectivity.ConnectivityAnalyzer) targetScope.getInstance(com.veldazo.connectivity.ConnectivityAnalyzer.class);
    // Resolving LanguageMapper runs its own factory, nesting one object creation inside this one.
    com.dorrito.content.LanguageMapper param2 = (com.dorrito.content.LanguageMapper) targetScope.getInstance(com.dorrito.content.LanguageMapper.class);
    ContentMapper contentMapper = new ContentMapper(param1, param2);
    return contentMapper;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    // The mapper is bound to the requesting scope and is not cached there.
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

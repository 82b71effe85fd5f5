/*
 * Creates a LanguageMapper for Toothpick from the Application and a LocaleRetriever, both fetched
 * through the caller's scope. No scope or singleton flag is set, so each request, such as the
 * building of each ContentMapper, makes a new mapper and looks up both dependencies again.
 */
package com.dorrito.content;

import toothpick.Factory;
import toothpick.Scope;

public final class LanguageMapper__Factory implements Factory<LanguageMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public LanguageMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = (android.app.Application) targetScope.getInstance(android.app.Application.class);
    // The two lookups are independent of each other, and their order matches the constructor's
    // parameters.
    com.dorrito.core.util.LocaleRetriever param2 = (com.dorrito.core.util.LocaleRetriever) targetScope.getInstance(com.dorrito.core.util.LocaleRetriever.class);
    LanguageMapper languageMapper = new LanguageMapper(param1, param2);
    return languageMapper;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    // Keeping the caller's scope means the mapper is created wherever it is requested, not in the
    // root.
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

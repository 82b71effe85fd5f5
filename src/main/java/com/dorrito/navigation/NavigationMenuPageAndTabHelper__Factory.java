/*
 * Creates a NavigationMenuPageAndTabHelper for Toothpick from a LocaleRetriever, the Android
 * Application and a LanguageMapper, all resolved in the requesting scope. Every flag is false, so
 * each injection builds a new helper. Its dependencies may still be shared if their own bindings
 * are scoped.
 */
package com.dorrito.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class NavigationMenuPageAndTabHelper__Factory implements Factory<NavigationMenuPageAndTabHelper> {
  @Override
  @SuppressWarnings("unchecked")
  public NavigationMenuPageAndTabHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.dorrito.core.util.LocaleRetriever param1 = (com.dorrito.core.util.LocaleRetriever) targetScope.getInstance(com.dorrito.core.util.LocaleRetriever.class);
    // The Application object is fetched from the scope like any other dependency, so it must
    // already be bound in this scope or one of its parents.
    android.app.Application param2 = (android.app.Application) targetScope.getInstance(android.app.Application.class);
    com.dorrito.content.LanguageMapper param3 = (com.dorrito.content.LanguageMapper) targetScope.getInstance(com.dorrito.content.LanguageMapper.class);
    NavigationMenuPageAndTabHelper navigationMenuPageAndTabHelper = new NavigationMenuPageAndTabHelper(param1, param2, param3);
    return navigationMenuPageAndTabHelper;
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

/*
 * Creates a LocaleRetriever around the Application resolved from the requesting scope.
 */
package com.dorrito.core.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class LocaleRetriever__Factory implements Factory<LocaleRetriever> {
  @Override public LocaleRetriever createInstance(Scope scope) {
    // The target scope is the caller's and the scope and singleton flags are false, so Toothpick
    // is not asked to share one LocaleRetriever, and a child scope can receive its own instance.
    Application application = getTargetScope(scope).getInstance(Application.class);

    return new LocaleRetriever(application);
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

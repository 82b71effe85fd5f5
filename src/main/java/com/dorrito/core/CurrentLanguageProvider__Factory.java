/*
 * Toothpick factory that creates a CurrentLanguageProvider from the Application resolved in the
 * requesting scope. No scope or singleton flag is set, so getTargetScope returns its argument, and
 * every createInstance call constructs a new provider instead of reusing one.
 */
package com.dorrito.core;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrentLanguageProvider__Factory implements Factory<CurrentLanguageProvider> {

  @Override
  public CurrentLanguageProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application comes from whatever scope asked, so that scope or one of its parents must
    // bind it.
    Application application = targetScope.getInstance(Application.class);
    return new CurrentLanguageProvider(application);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * No named scope defined, fallback to no scope
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Builds an AppTheme for Toothpick from a ThemeSettingsPreferences and the Application, both
 * resolved in the root scope. getTargetScope returns the root, and the scope and singleton flags
 * are true, so Toothpick can keep one AppTheme for the whole scope tree instead of one per child
 * scope.
 */
package com.dorrito.core.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class AppTheme__Factory implements Factory<AppTheme> {
  @Override public AppTheme createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThemeSettingsPreferences preferences = targetScope.getInstance(ThemeSettingsPreferences.class);
    Application application = targetScope.getInstance(Application.class);

    return new AppTheme(preferences, application);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}

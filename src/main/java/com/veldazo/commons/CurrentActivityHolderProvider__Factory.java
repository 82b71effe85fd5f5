/*
 * Creates a CurrentActivityHolderProvider from the Application and the ErrorReporter found in the
 * requesting scope. No scope, singleton or releasable marking is reported, so the container keeps
 * no shared provider.
 */
package com.veldazo.commons;

import android.app.Application;

import com.veldazo.logging.ErrorReporter;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrentActivityHolderProvider__Factory implements Factory<CurrentActivityHolderProvider> {
  @Override public CurrentActivityHolderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups are unqualified and use the caller's scope chain, so each type needs a plain
    // binding in that scope or a parent.
    Application localApplication = targetScope.getInstance(android.app.Application.class);
    ErrorReporter localErrorReporter = targetScope.getInstance(ErrorReporter.class);
    return new CurrentActivityHolderProvider(localApplication, localErrorReporter);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}

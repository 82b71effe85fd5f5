/*
 * Creates an EceFonts from the Application that Toothpick resolves in the requesting scope.
 */
package com.dorrito.core.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class EceFonts__Factory implements Factory<EceFonts> {
  @Override public EceFonts createInstance(Scope scope) {
    // getTargetScope returns the scope it was given, not the root, so the Application must be
    // bound in that scope or an ancestor; with no scope or singleton flag set, Toothpick is not
    // told to reuse the EceFonts.
    Application application = getTargetScope(scope).getInstance(Application.class);

    return new EceFonts(application);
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

/*
 * Creates a PntDate around a SimpleDateFormat taken from the requesting scope, with no flag asking
 * Toothpick to cache it.
 */
package com.dorrito.core.util;

import java.text.SimpleDateFormat;

import toothpick.Factory;
import toothpick.Scope;

public final class PntDate__Factory implements Factory<PntDate> {
  @Override public PntDate createInstance(Scope scope) {
    // SettingsUtil__Factory requests PntDate from the root scope, so on that path this lookup runs
    // against the root and a SimpleDateFormat must be bound there, not only in a child scope.
    SimpleDateFormat dateFormat = getTargetScope(scope).getInstance(SimpleDateFormat.class);

    return new PntDate(dateFormat);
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

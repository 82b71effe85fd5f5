/*
 * Builds TextViewUtils for Toothpick from a CurrentActivityHolder and a UrlNavigator, both
 * resolved from the given scope. No annotation flags are set, so the helper is unscoped, not a
 * singleton and not releasable.
 */
package com.veldazo.presentation.common;

import toothpick.Factory;
import toothpick.Scope;

public final class TextViewUtils__Factory implements Factory<TextViewUtils> {
  @Override
  public TextViewUtils createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.veldazo.commons.CurrentActivityHolder param0 =
        (com.veldazo.commons.CurrentActivityHolder) targetScope.getInstance(com.veldazo.commons.CurrentActivityHolder.class);
    // Resolved after the activity holder, matching the constructor's argument order.
    com.veldazo.commons.UrlNavigator param1 = (com.veldazo.commons.UrlNavigator) targetScope.getInstance(com.veldazo.commons.UrlNavigator.class);
    return new TextViewUtils(param0, param1);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

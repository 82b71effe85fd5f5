/*
 * Toothpick factory that builds UIUtils by resolving its CurrentActivityHolder from the scope it
 * is given.
 */
package com.veldazo.presentation.common;

import com.veldazo.commons.CurrentActivityHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class UIUtils__Factory implements Factory<UIUtils> {

  @Override
  public UIUtils createInstance(Scope scope) {
    // getTargetScope returns the given scope, so the holder is resolved there.
    CurrentActivityHolder currentActivityHolder = getTargetScope(scope).getInstance(CurrentActivityHolder.class);
    return new UIUtils(currentActivityHolder);
  }


  /**
   * Every annotation flag reports false, so no scope, singleton or releasable binding applies.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Creates a UIUtilsDelegate for the Toothpick injector by resolving a UIUtils and passing it to
 * the constructor. Because getTargetScope returns the scope unchanged, UIUtils is looked up from
 * the scope that asked for the delegate, so a UIUtils binding must be reachable from there.
 */
package com.veldazo.presentation.delegates;

import com.veldazo.presentation.common.UIUtils;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating UIUtilsDelegate.
 */
public final class UIUtilsDelegate__Factory implements Factory<UIUtilsDelegate> {
  @Override
  public UIUtilsDelegate createInstance(Scope scope) {
    UIUtils targetUiUtils = getTargetScope(scope).getInstance(UIUtils.class);
    return new UIUtilsDelegate(targetUiUtils);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}

/*
 * Builds a PaletteBitmapManager for Toothpick with its no-argument constructor, needing nothing
 * from the scope. All five flag methods return false, reporting no scope, singleton or releasable
 * annotation, and the target scope is the scope passed in.
 */
package com.veldazo.presentation.palette;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating PaletteBitmapManager.
 */
public final class PaletteBitmapManager__Factory implements Factory<PaletteBitmapManager> {
  @Override
  public PaletteBitmapManager createInstance(Scope scope) {
    return new PaletteBitmapManager();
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

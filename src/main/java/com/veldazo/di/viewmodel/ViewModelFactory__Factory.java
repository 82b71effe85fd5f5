/*
 * Builds the ViewModelFactory for Toothpick with its no-argument constructor. It needs nothing
 * from any scope, but getTargetScope points at the root and both scope flags are true. So one
 * instance is created and shared by every scope under that root.
 */
package com.veldazo.di.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class ViewModelFactory__Factory implements Factory<com.veldazo.di.viewmodel.ViewModelFactory> {
  @Override
  public com.veldazo.di.viewmodel.ViewModelFactory createInstance(Scope scope) {
    com.veldazo.di.viewmodel.ViewModelFactory viewModelFactory = new com.veldazo.di.viewmodel.ViewModelFactory();
    return viewModelFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

/*
 * Builds the ErrorDisplayer for Toothpick around the CurrentActivityHolder found in the root
 * scope. The root target scope and the true scope and singleton flags mean one displayer is kept
 * for the object graph. Handlers that request it from child scopes therefore share a single
 * instance.
 */
package com.veldazo.errorhandler;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorDisplayer__Factory implements Factory<com.veldazo.errorhandler.ErrorDisplayer> {
  @Override
  public com.veldazo.errorhandler.ErrorDisplayer createInstance(Scope scope) {
    Scope toothpickscopefortarget = getTargetScope(scope);
    // The holder is looked up in the root, so it must be available there.
    com.veldazo.commons.CurrentActivityHolder currentActivityHolder = (com.veldazo.commons.CurrentActivityHolder) toothpickscopefortarget.getInstance(com.veldazo.commons.CurrentActivityHolder.class);
    com.veldazo.errorhandler.ErrorDisplayer errorDisplayer = new com.veldazo.errorhandler.ErrorDisplayer(currentActivityHolder);
    return errorDisplayer;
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

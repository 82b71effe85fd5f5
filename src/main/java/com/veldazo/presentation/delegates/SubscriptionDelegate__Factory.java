/*
 * Lets the Toothpick injector create SubscriptionDelegate through its no-argument constructor,
 * with nothing resolved from the scope. Every flag method returns false, reporting no scope,
 * singleton or releasable annotation, and getTargetScope keeps the scope it is given.
 */
package com.veldazo.presentation.delegates;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating SubscriptionDelegate.
 */
public final class SubscriptionDelegate__Factory implements Factory<SubscriptionDelegate> {
  @Override
  public SubscriptionDelegate createInstance(Scope scope) {
    return new SubscriptionDelegate();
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

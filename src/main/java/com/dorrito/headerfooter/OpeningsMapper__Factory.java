/*
 * Supplies Toothpick with OpeningsMapper instances built from the Application and a PntDate taken
 * from the calling scope. Every flag is false and the target is the caller's scope, so each
 * request constructs a new mapper. HeaderFooterMapper__Factory asks for one when it builds a
 * HeaderFooterMapper.
 */
package com.dorrito.headerfooter;

import android.app.Application;

import com.dorrito.core.util.PntDate;

import toothpick.Factory;
import toothpick.Scope;

public final class OpeningsMapper__Factory implements Factory<com.dorrito.headerfooter.OpeningsMapper> {
  @Override @SuppressWarnings("unchecked")
  public com.dorrito.headerfooter.OpeningsMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object param1 = targetScope.getInstance(android.app.Application.class);
    Object param2 = targetScope.getInstance(com.dorrito.core.util.PntDate.class);
    com.dorrito.headerfooter.OpeningsMapper component = new com.dorrito.headerfooter.OpeningsMapper((Application) param1, (PntDate) param2);
    return component;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups happen in the requesting scope and its parents, so PntDate may be bound at any level
    // above it.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

/*
 * Builds a HeaderFooterMapper for Toothpick by fetching the Application and an OpeningsMapper from
 * the calling scope and handing both to the constructor in that order. No scope or singleton flag
 * is set, so each request creates a fresh mapper.
 */
package com.dorrito.headerfooter;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class HeaderFooterMapper__Factory implements Factory<com.dorrito.headerfooter.HeaderFooterMapper> {
  @Override @SuppressWarnings("unchecked")
  public com.dorrito.headerfooter.HeaderFooterMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The casts below are unchecked, so a binding of the wrong type surfaces as a
    // ClassCastException at this point.
    Object param1 = targetScope.getInstance(android.app.Application.class);
    Object param2 = targetScope.getInstance(com.dorrito.headerfooter.OpeningsMapper.class);
    com.dorrito.headerfooter.HeaderFooterMapper component = new com.dorrito.headerfooter.HeaderFooterMapper((Application) param1, (OpeningsMapper) param2);
    return component;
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

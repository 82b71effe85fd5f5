/*
 * Builds DetailMapper objects for a Toothpick scope. The mapper takes no dependencies, so the
 * scope argument is never consulted during creation. Every flag reports no scope or singleton
 * annotation, so each request yields a new mapper.
 */
package com.dorrito.webbaseddetail;

import toothpick.Factory;
import toothpick.Scope;

public final class DetailMapper__Factory implements Factory<DetailMapper> {
  @Override
  public DetailMapper createInstance(Scope scope) {
    DetailMapper injectInstance = new DetailMapper();
    return injectInstance;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

/*
 * Toothpick factory that creates BitmapUtils using the Application looked up in the requesting
 * scope. Every flag is false and the target scope is the requesting scope itself, so BitmapUtils
 * is unscoped. Nothing marks it for reuse, and each injection may build a new instance.
 */
package com.veldazo.commons.utils.image;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class BitmapUtils__Factory implements Factory<com.veldazo.commons.utils.image.BitmapUtils> {
  @Override public com.veldazo.commons.utils.image.BitmapUtils createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    android.app.Application param1 = (android.app.Application) scope1.getInstance(android.app.Application.class);
    return new com.veldazo.commons.utils.image.BitmapUtils(param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}

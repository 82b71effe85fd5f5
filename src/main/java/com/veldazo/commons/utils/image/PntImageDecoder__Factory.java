/*
 * Builds a PntImageDecoder for Toothpick by resolving a FileUtils and a BitmapUtils and passing
 * them to its constructor in that order. All five annotation flags are false and the target scope
 * is the caller's own, so each request yields a new decoder rather than a cached one.
 */
package com.veldazo.commons.utils.image;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class PntImageDecoder__Factory implements Factory<com.veldazo.commons.utils.image.PntImageDecoder> {
  @Override public com.veldazo.commons.utils.image.PntImageDecoder createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    com.veldazo.commons.utils.image.FileUtils param1 = (com.veldazo.commons.utils.image.FileUtils) scope1.getInstance(com.veldazo.commons.utils.image.FileUtils.class);
    com.veldazo.commons.utils.image.BitmapUtils param2 = (com.veldazo.commons.utils.image.BitmapUtils) scope1.getInstance(com.veldazo.commons.utils.image.BitmapUtils.class);
    return new com.veldazo.commons.utils.image.PntImageDecoder(param1, param2);
  }

  /**
   * Returning the given scope unchanged means both dependencies come from whichever scope asked,
   * including bindings made only in that child scope.
   */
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

/*
 * Builds a CryptoManagerProvider for the Toothpick injector with its no-argument constructor and
 * needs nothing from the scope. Every flag is false and the target scope is the caller's own, so
 * each request gets a new, uncached instance that is tied to no particular scope.
 */
package com.veldazo.data.cache.crypto;

import toothpick.Factory;
import toothpick.Scope;

public final class CryptoManagerProvider__Factory implements Factory<com.veldazo.data.cache.crypto.CryptoManagerProvider> {
  @Override
  public com.veldazo.data.cache.crypto.CryptoManagerProvider createInstance(Scope scope) {
    com.veldazo.data.cache.crypto.CryptoManagerProvider cryptoManagerProvider = new com.veldazo.data.cache.crypto.CryptoManagerProvider();
    return cryptoManagerProvider;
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

/*
 * Builds the EncryptedStore for Toothpick from a SecuredPreferencesWrapper looked up in the root
 * scope. getTargetScope returns the root and both scope flags are true. So the dependency is
 * resolved there, whichever child scope asked, and one instance is kept for the whole object
 * graph.
 */
package com.veldazo.data.cache.crypto;

import toothpick.Factory;
import toothpick.Scope;

public final class EncryptedStore__Factory implements Factory<com.veldazo.data.cache.crypto.EncryptedStore> {
  @Override
  public com.veldazo.data.cache.crypto.EncryptedStore createInstance(Scope scope) {
    // Resolving from the root instead of the caller's scope means a wrapper bound only in a child
    // scope is not seen here.
    Scope toothpickscopefortarget = getTargetScope(scope);
    com.veldazo.data.cache.SecuredPreferencesWrapper securedPreferencesWrapper = (com.veldazo.data.cache.SecuredPreferencesWrapper) toothpickscopefortarget.getInstance(com.veldazo.data.cache.SecuredPreferencesWrapper.class);
    com.veldazo.data.cache.crypto.EncryptedStore encryptedStore = new com.veldazo.data.cache.crypto.EncryptedStore(securedPreferencesWrapper);
    return encryptedStore;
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

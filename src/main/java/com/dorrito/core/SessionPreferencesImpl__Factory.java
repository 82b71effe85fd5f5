/*
 * Toothpick factory that assembles SessionPreferencesImpl from six dependencies, all resolved in
 * the root scope. These are a preferences factory, a crypto manager, a named API key string, an
 * error reporter, the guest-mode state object and an encrypted store. Scope and singleton flags
 * are true, so one instance lives in the root scope and is shared.
 */
package com.dorrito.core;

import com.veldazo.commons.preferences.PntPreferencesFactory;
import com.veldazo.data.cache.crypto.CryptoManager;
import com.veldazo.data.cache.crypto.EncryptedStore;
import com.veldazo.logging.ErrorMetadataReporter;

import toothpick.Factory;
import toothpick.Scope;

public final class SessionPreferencesImpl__Factory implements Factory<SessionPreferencesImpl> {

  @Override
  public SessionPreferencesImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PntPreferencesFactory preferencesFactory = targetScope.getInstance(PntPreferencesFactory.class);
    CryptoManager cryptoManager = targetScope.getInstance(CryptoManager.class);
    // A plain String is ambiguous by type, so the API key is fetched by its name qualifier; only a
    // String bound under that name is accepted.
    String apiKey = targetScope.getInstance(String.class, "com.veldazo.android.serviceprovider.annotations.ApiKey");
    ErrorMetadataReporter errorMetadataReporter = targetScope.getInstance(ErrorMetadataReporter.class);
    // RxStateGuestMode__Factory also targets the root scope as a singleton, so the instance passed
    // here is the same one other users receive.
    com.dorrito.core.RxStateGuestMode rxStateGuestMode = targetScope.getInstance(com.dorrito.core.RxStateGuestMode.class);
    EncryptedStore encryptedStore = targetScope.getInstance(EncryptedStore.class);
    // The arguments are passed in the constructor's parameter order, so changing that signature
    // means updating this call.
    return new SessionPreferencesImpl(preferencesFactory, cryptoManager, apiKey, errorMetadataReporter, rxStateGuestMode, encryptedStore);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }
}

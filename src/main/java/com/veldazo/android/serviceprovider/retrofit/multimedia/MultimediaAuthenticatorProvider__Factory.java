/*
 * Creates a MultimediaAuthenticatorProvider from the MultimediaCredentialsParams bound under the
 * MultimediaCredentials qualifier name. The lookup starts in the caller's own scope, and no scope,
 * singleton or releasable marking is reported, so the result is not cached in any scope.
 */
package com.veldazo.android.serviceprovider.retrofit.multimedia;

import toothpick.Factory;
import toothpick.Scope;

public final class MultimediaAuthenticatorProvider__Factory implements Factory<MultimediaAuthenticatorProvider> {
  @Override public MultimediaAuthenticatorProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup needs a binding under exactly this name; an unqualified
    // MultimediaCredentialsParams binding would not match it.
    com.veldazo.android.serviceprovider.retrofit.multimedia.MultimediaCredentialsParams localMultimediaCredentialsParams = targetScope.getInstance(com.veldazo.android.serviceprovider.retrofit.multimedia.MultimediaCredentialsParams.class, "com.veldazo.android.serviceprovider.retrofit.multimedia.MultimediaCredentials");
    return new MultimediaAuthenticatorProvider(localMultimediaCredentialsParams);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}

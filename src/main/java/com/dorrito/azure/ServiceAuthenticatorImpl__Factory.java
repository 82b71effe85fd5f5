/*
 * Builds a ServiceAuthenticatorImpl from a named String and the AzureWrapper in the requesting
 * scope; no flag is set, so each request creates a new instance.
 */
package com.dorrito.azure;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceAuthenticatorImpl__Factory implements Factory<ServiceAuthenticatorImpl> {
  @Override
  public ServiceAuthenticatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The String is a named binding keyed by the annotation's full class name; an unnamed String
    // binding would not satisfy this lookup.
    String authorizationHeaderKey = targetScope.getInstance(String.class, "com.veldazo.android.serviceprovider.annotations.AuthorizationHeaderKey");
    AzureWrapper azureWrapper = targetScope.getInstance(AzureWrapper.class);
    return new ServiceAuthenticatorImpl(authorizationHeaderKey, azureWrapper);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

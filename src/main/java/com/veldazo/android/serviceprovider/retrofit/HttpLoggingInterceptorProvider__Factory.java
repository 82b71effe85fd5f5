/*
 * Creates a HttpLoggingInterceptorProvider, which takes no constructor arguments, so the given
 * scope is never consulted.
 */
package com.veldazo.android.serviceprovider.retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class HttpLoggingInterceptorProvider__Factory implements Factory<HttpLoggingInterceptorProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public HttpLoggingInterceptorProvider createInstance(Scope scope) {
    return new HttpLoggingInterceptorProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With the caller's scope as target and every flag false, the object is unscoped and each
    // injection gets a fresh one. Sharing it would need the target and the flags changed together.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

package com.veldazo.android.serviceprovider.retrofit;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates a StethoInterceptorProvider, which has no constructor arguments, so the scope passed to
 * createInstance goes unused.
 */
public final class StethoInterceptorProvider__Factory implements Factory<StethoInterceptorProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public StethoInterceptorProvider createInstance(Scope scope) {
    return new StethoInterceptorProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target is the caller's scope and every flag is false, so the provider is unscoped and
    // created fresh for each request.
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

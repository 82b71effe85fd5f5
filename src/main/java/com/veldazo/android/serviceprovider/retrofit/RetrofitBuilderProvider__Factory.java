/*
 * Creates a RetrofitBuilderProvider from the named base URL string and an
 * RxJava3CallAdapterFactory, both resolved in the caller's scope, with no caching requested.
 */
package com.veldazo.android.serviceprovider.retrofit;

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class RetrofitBuilderProvider__Factory implements Factory<RetrofitBuilderProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public RetrofitBuilderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    String baseUrl = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.BaseUrl");
    // The adapter factory is looked up by type alone, with no qualifier name, unlike the base URL
    // above.
    RxJava3CallAdapterFactory rxJava3CallAdapterFactory = (RxJava3CallAdapterFactory) targetScope.getInstance(RxJava3CallAdapterFactory.class);
    return new RetrofitBuilderProvider(baseUrl, rxJava3CallAdapterFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope plus all-false flags make each request produce a new builder provider.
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

/*
 * Creates the OffersServiceProvider as a root-scope singleton for Toothpick. It feeds it a
 * Retrofit builder, an OkHttp client builder, an HTTP logging interceptor, a Gson converter
 * factory and an authorization interceptor. Because getTargetScope returns the root, all five
 * dependencies are resolved from the root scope, not from the child scope that asked.
 */
package com.dorrito.offerscoupons;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class OffersServiceProvider__Factory implements Factory<OffersServiceProvider> {
  @Override
  public OffersServiceProvider createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    Object parentScopeInstance0 = targetScope.getInstance(retrofit2.Retrofit.Builder.class);
    Object parentScopeInstance1 = targetScope.getInstance(okhttp3.OkHttpClient.Builder.class);
    Object parentScopeInstance2 = targetScope.getInstance(okhttp3.logging.HttpLoggingInterceptor.class);
    Object parentScopeInstance3 = targetScope.getInstance(retrofit2.converter.gson.GsonConverterFactory.class);
    Object parentScopeInstance4 = targetScope.getInstance(com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor.class);
    return new OffersServiceProvider((retrofit2.Retrofit.Builder) parentScopeInstance0, (okhttp3.OkHttpClient.Builder) parentScopeInstance1, (okhttp3.logging.HttpLoggingInterceptor) parentScopeInstance2, (retrofit2.converter.gson.GsonConverterFactory) parentScopeInstance3, (com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor) parentScopeInstance4);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Redirecting to the root means a dependency bound only in a child scope is not visible here.
    // Each dependency must be reachable from the root for construction to succeed.
    return (Scope)scope.getRootScope();
  }
}

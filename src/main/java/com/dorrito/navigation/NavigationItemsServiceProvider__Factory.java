/*
 * Creates a NavigationItemsServiceProvider once in the root scope from a Retrofit builder, an
 * OkHttp client builder, a logging interceptor, a Gson converter factory and an authorization
 * interceptor. Like the repository factory, it sends lookups to the root and flags a scoped
 * singleton, so one provider serves every scope. It takes the same five types, in the same order,
 * as EventsServiceProvider.
 */
package com.dorrito.navigation;

import toothpick.Factory;
import toothpick.Scope;

public final class NavigationItemsServiceProvider__Factory implements Factory<NavigationItemsServiceProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public NavigationItemsServiceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All five lookups use the root scope that getTargetScope returns, so bindings installed only
    // in a child scope are never seen here.
    retrofit2.Retrofit.Builder param1 = (retrofit2.Retrofit.Builder) targetScope.getInstance(retrofit2.Retrofit.Builder.class);
    okhttp3.OkHttpClient.Builder param2 = (okhttp3.OkHttpClient.Builder) targetScope.getInstance(okhttp3.OkHttpClient.Builder.class);
    okhttp3.logging.HttpLoggingInterceptor param3 = (okhttp3.logging.HttpLoggingInterceptor) targetScope.getInstance(okhttp3.logging.HttpLoggingInterceptor.class);
    retrofit2.converter.gson.GsonConverterFactory param4 = (retrofit2.converter.gson.GsonConverterFactory) targetScope.getInstance(retrofit2.converter.gson.GsonConverterFactory.class);
    com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor param5 = (com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor) targetScope.getInstance(com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor.class);
    NavigationItemsServiceProvider navigationItemsServiceProvider = new NavigationItemsServiceProvider(param1, param2, param3, param4, param5);
    return navigationItemsServiceProvider;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope.getRootScope();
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}

/*
 * Creates the HeaderFooterServiceProvider once for the root scope, because the scope and singleton
 * flags are both true. createInstance collects five dependencies from the root scope and passes
 * them to the constructor in this order: a Retrofit builder, an OkHttp client builder, an HTTP
 * logging interceptor, a Gson converter factory and an AuthorizationInterceptor.
 */
package com.dorrito.headerfooter;

import com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor;

import toothpick.Factory;
import toothpick.Scope;

public final class HeaderFooterServiceProvider__Factory implements Factory<com.dorrito.headerfooter.HeaderFooterServiceProvider> {
  @Override @SuppressWarnings("unchecked")
  public com.dorrito.headerfooter.HeaderFooterServiceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All five lookups go to the root scope, so each of these types must be resolvable there.
    // Bindings installed only in a child scope are not consulted.
    Object param1 = targetScope.getInstance(retrofit2.Retrofit.Builder.class);
    Object param2 = targetScope.getInstance(okhttp3.OkHttpClient.Builder.class);
    Object param3 = targetScope.getInstance(okhttp3.logging.HttpLoggingInterceptor.class);
    Object param4 = targetScope.getInstance(retrofit2.converter.gson.GsonConverterFactory.class);
    Object param5 = targetScope.getInstance(com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor.class);
    com.dorrito.headerfooter.HeaderFooterServiceProvider component = new com.dorrito.headerfooter.HeaderFooterServiceProvider((retrofit2.Retrofit.Builder) param1, (okhttp3.OkHttpClient.Builder) param2, (okhttp3.logging.HttpLoggingInterceptor) param3, (retrofit2.converter.gson.GsonConverterFactory) param4, (AuthorizationInterceptor) param5);
    return component;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the root scope means the single instance is shared by every scope below it,
    // whichever scope requested it first.
    return scope.getRootScope();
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

/*
 * Builds the ShopsServiceProvider from a Retrofit builder, an OkHttp client builder, a logging
 * interceptor, a Gson converter factory and an authorization interceptor, all taken from the root
 * scope. With the scope and singleton flags true, the provider is created once in the root scope
 * and reused for every later request.
 */
package com.dorrito.shops;

import com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ShopsServiceProvider__Factory implements Factory<ShopsServiceProvider> {
  @Override
  public ShopsServiceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Retrofit.Builder retrofitBuilder = targetScope.getInstance(Retrofit.Builder.class);
    OkHttpClient.Builder okHttpClientBuilder = targetScope.getInstance(OkHttpClient.Builder.class);
    HttpLoggingInterceptor loggingInterceptor = targetScope.getInstance(HttpLoggingInterceptor.class);
    GsonConverterFactory gsonConverterFactory = targetScope.getInstance(GsonConverterFactory.class);
    AuthorizationInterceptor authorizationInterceptor = targetScope.getInstance(AuthorizationInterceptor.class);
    return new ShopsServiceProvider(retrofitBuilder, okHttpClientBuilder, loggingInterceptor, gsonConverterFactory, authorizationInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root means the builders and interceptors must be bound there; a binding
    // that exists only in a child scope would not be seen.
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

/*
 * Creates an EventsServiceProvider for Toothpick from five HTTP and JSON building blocks taken
 * from the root scope. getTargetScope sends every lookup to the root. The scope and singleton
 * flags return true, so Toothpick keeps one instance there and every child scope shares the same
 * provider.
 */
package com.dorrito.events;

import com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class EventsServiceProvider__Factory implements Factory<com.dorrito.events.EventsServiceProvider> {
  @Override
  public EventsServiceProvider createInstance(Scope scope) {
    // Lookups go through the target scope rather than the passed one, so dependencies come from
    // the root even when a child scope makes the request.
    Scope targetScope = getTargetScope(scope);
    Retrofit.Builder baseRetrofitBuilder = targetScope.getInstance(Retrofit.Builder.class);
    OkHttpClient.Builder baseHttpClient = targetScope.getInstance(OkHttpClient.Builder.class);
    HttpLoggingInterceptor httpLoggingInterceptor = targetScope.getInstance(HttpLoggingInterceptor.class);
    GsonConverterFactory gsonConverterFactory = targetScope.getInstance(GsonConverterFactory.class);
    AuthorizationInterceptor authorizationInterceptor = targetScope.getInstance(AuthorizationInterceptor.class);
    return new EventsServiceProvider(baseRetrofitBuilder, baseHttpClient, httpLoggingInterceptor, gsonConverterFactory, authorizationInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * Both scope flags are true, which ties the single cached instance to the scope that
   * getTargetScope returns.
   */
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
}

/*
 * Builds a root-scoped, singleton CouponsServiceProvider, passing it Retrofit and OkHttp builders,
 * an HttpLoggingInterceptor, a GsonConverterFactory and an AuthorizationInterceptor from the root
 * scope.
 */
package com.dorrito.coupons;

import com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class CouponsServiceProvider__Factory implements Factory<CouponsServiceProvider> {
  @Override public CouponsServiceProvider createInstance(Scope scope) {
    // All five dependencies are looked up in the root scope, so each must be bound at the root; a
    // binding made only in a child scope is not visible here even when that child scope asks.
    Scope targetScope = getTargetScope(scope);
    Retrofit.Builder retrofitBuilder = targetScope.getInstance(Retrofit.Builder.class);
    // Builders are resolved as instances rather than finished clients; because the singleton flag
    // is set, these lookups and the constructor call run when Toothpick first creates the provider
    // for the root scope.
    OkHttpClient.Builder okHttpClientBuilder = targetScope.getInstance(OkHttpClient.Builder.class);
    HttpLoggingInterceptor loggingInterceptor = targetScope.getInstance(HttpLoggingInterceptor.class);
    GsonConverterFactory gsonConverterFactory = targetScope.getInstance(GsonConverterFactory.class);
    AuthorizationInterceptor authorizationInterceptor = targetScope.getInstance(AuthorizationInterceptor.class);

    return new CouponsServiceProvider(retrofitBuilder, okHttpClientBuilder, loggingInterceptor, gsonConverterFactory, authorizationInterceptor);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}

/*
 * Supplies a single UserServiceProvider for the whole app. It gathers a Retrofit builder, an
 * OkHttp client builder, an HTTP logging interceptor, a Gson converter factory and an
 * AuthorizationInterceptor, and passes them to the constructor. Because getTargetScope moves
 * creation to the root scope and the scope and singleton flags are true, Toothpick builds it once
 * and shares it.
 */
package com.dorrito.user;

import com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class UserServiceProvider__Factory implements Factory<UserServiceProvider> {
  @Override
  public UserServiceProvider createInstance(Scope scope) {
    // This is the root scope, so all five parts must be bound there or be creatable there.
    // Bindings made only in a child scope are not visible to these lookups.
    Scope targetScope = getTargetScope(scope);
    Retrofit.Builder builder = (retrofit2.Retrofit.Builder) targetScope.getInstance(retrofit2.Retrofit.Builder.class);
    OkHttpClient.Builder okHttpClientBuilder = (okhttp3.OkHttpClient.Builder) targetScope.getInstance(okhttp3.OkHttpClient.Builder.class);
    HttpLoggingInterceptor httpLoggingInterceptor = (okhttp3.logging.HttpLoggingInterceptor) targetScope.getInstance(okhttp3.logging.HttpLoggingInterceptor.class);
    GsonConverterFactory gsonConverterFactory = (retrofit2.converter.gson.GsonConverterFactory) targetScope.getInstance(retrofit2.converter.gson.GsonConverterFactory.class);
    AuthorizationInterceptor authorizationInterceptor = (com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor) targetScope.getInstance(com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor.class);
    return new UserServiceProvider(builder, okHttpClientBuilder, httpLoggingInterceptor, gsonConverterFactory, authorizationInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

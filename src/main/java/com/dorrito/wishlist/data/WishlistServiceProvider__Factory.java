/*
 * Creates WishlistServiceProvider instances from Retrofit and OkHttp building blocks resolved in
 * the requesting scope: a Retrofit builder, an OkHttp client builder, a logging interceptor, a
 * Gson converter factory and an authorization interceptor. The provider receives the builders
 * themselves rather than a finished client, so the client and the Retrofit instance are assembled
 * inside the provider, not here. No scope or singleton annotation is reported, so each request
 * builds a new provider.
 */
package com.dorrito.wishlist.data;

import com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class WishlistServiceProvider__Factory implements Factory<WishlistServiceProvider> {
  @Override
  public WishlistServiceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The builders are whatever objects the scope binds. If the same builder instance is shared
    // with other consumers, any changes made to it are visible to them as well.
    Retrofit.Builder retrofitBuilder = targetScope.getInstance(Retrofit.Builder.class);
    OkHttpClient.Builder okHttpClientBuilder = targetScope.getInstance(OkHttpClient.Builder.class);
    HttpLoggingInterceptor loggingInterceptor = targetScope.getInstance(HttpLoggingInterceptor.class);
    GsonConverterFactory gsonConverterFactory = targetScope.getInstance(GsonConverterFactory.class);
    AuthorizationInterceptor authorizationInterceptor = targetScope.getInstance(AuthorizationInterceptor.class);
    WishlistServiceProvider injectInstance = new WishlistServiceProvider(retrofitBuilder, okHttpClientBuilder, loggingInterceptor, gsonConverterFactory, authorizationInterceptor);
    return injectInstance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

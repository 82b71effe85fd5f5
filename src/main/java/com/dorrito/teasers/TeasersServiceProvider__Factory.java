/*
 * Creates the TeasersServiceProvider from Retrofit and OkHttp builders, an HTTP logging
 * interceptor, a Gson converter factory and an authorization interceptor, all looked up in the
 * root scope. The singleton and scope flags are true and the target is the root, so one provider
 * is shared by the whole injector tree.
 */
package com.dorrito.teasers;

import com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class TeasersServiceProvider__Factory implements Factory<TeasersServiceProvider> {

  @Override
  public com.dorrito.teasers.TeasersServiceProvider createInstance(Scope scope) {

    scope = getTargetScope(scope);
    // Builders are passed in rather than finished Retrofit or OkHttpClient objects; how they are
    // combined with the interceptors and converter is up to the TeasersServiceProvider
    // constructor.
    retrofit2.Retrofit.Builder retrofitBuilder = scope.getInstance(Retrofit.Builder.class);
    okhttp3.OkHttpClient.Builder okHttpClientBuilder = scope.getInstance(OkHttpClient.Builder.class);
    okhttp3.logging.HttpLoggingInterceptor httpLoggingInterceptor = scope.getInstance(HttpLoggingInterceptor.class);
    retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = scope.getInstance(GsonConverterFactory.class);
    com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor authorizationInterceptor = scope.getInstance(AuthorizationInterceptor.class);
    return new com.dorrito.teasers.TeasersServiceProvider(retrofitBuilder, okHttpClientBuilder, httpLoggingInterceptor, gsonConverterFactory, authorizationInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the root scope here places both the lookups in createInstance and the cached
    // singleton at the top of the scope tree.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
}

/*
 * Creates the singleton BlogsServiceProvider by handing its constructor the Retrofit and OkHttp
 * builders, the HTTP logging interceptor, the Gson converter factory and the authorization
 * interceptor, all resolved from the root scope.
 */
package com.dorrito.blogs;

import toothpick.Factory;
import toothpick.Scope;

/**---- Toothpick code. Do not modify ----**/
public final class BlogsServiceProvider__Factory implements Factory<com.dorrito.blogs.BlogsServiceProvider> {
  public com.dorrito.blogs.BlogsServiceProvider createInstance(Scope scope) {
    com.dorrito.blogs.BlogsServiceProvider blogsServiceProvider = null;
    // Switching to the root scope before resolving means the builders and interceptors come from
    // root bindings, whatever child scope made the request.
    scope = getTargetScope(scope);
    blogsServiceProvider = new com.dorrito.blogs.BlogsServiceProvider(scope.getInstance(retrofit2.Retrofit.Builder.class),
        scope.getInstance(okhttp3.OkHttpClient.Builder.class), scope.getInstance(okhttp3.logging.HttpLoggingInterceptor.class),
        scope.getInstance(retrofit2.converter.gson.GsonConverterFactory.class), scope.getInstance(com.veldazo.android.serviceprovider.retrofit.AuthorizationInterceptor.class));
    return blogsServiceProvider;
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
  public boolean hasSingletonAnnotation() {
    // Together with the root target scope, this flag makes Toothpick keep one instance there and
    // reuse it.
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

}

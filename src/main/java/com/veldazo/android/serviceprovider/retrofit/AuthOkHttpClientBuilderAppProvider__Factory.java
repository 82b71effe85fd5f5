/*
 * Builds an AuthOkHttpClientBuilderAppProvider for Toothpick. It pulls eleven dependencies out of
 * the requesting scope and hands them to the constructor in a fixed order. Strings are looked up
 * by qualifier name, so several String bindings can exist side by side, while the current language
 * arrives as a provider rather than a value. Every flag method returns false and the target is the
 * caller's own scope, so this factory asks for no caching and each request builds a new object.
 */
package com.veldazo.android.serviceprovider.retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthOkHttpClientBuilderAppProvider__Factory implements Factory<AuthOkHttpClientBuilderAppProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public AuthOkHttpClientBuilderAppProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ServiceAuthenticator serviceAuthenticator = (ServiceAuthenticator) targetScope.getInstance(ServiceAuthenticator.class);
    // The second argument is the qualifier's fully qualified name, so only a String bound under
    // exactly that name satisfies this lookup.
    String apiKey = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.ApiKey");
    String apiVersion = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.ApiVersion");
    String endPointCert1 = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.EndPointCert1");
    String endPointCert2 = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.EndPointCert2");
    String baseUrl = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.BaseUrl");
    String clientInfoValue = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.ClientInfoValue");
    // A javax.inject.Provider lets the receiver read the language each time it calls get() instead
    // of once at construction; the raw type is why unchecked warnings are suppressed.
    javax.inject.Provider currentLanguageProvider = (javax.inject.Provider) targetScope.getProvider(java.lang.String.class, "com.veldazo.annotations.CurrentLanguage");
    UserAgent userAgent = (UserAgent) targetScope.getInstance(UserAgent.class);
    okhttp3.OkHttpClient okHttpClient = (okhttp3.OkHttpClient) targetScope.getInstance(okhttp3.OkHttpClient.class);
    RetrofitBuilderSettings retrofitBuilderSettings = (RetrofitBuilderSettings) targetScope.getInstance(RetrofitBuilderSettings.class);
    // The arguments follow the constructor's parameter order, and most are Strings, so swapping
    // two of them still compiles but passes the wrong values.
    return new AuthOkHttpClientBuilderAppProvider(serviceAuthenticator, apiKey, apiVersion, endPointCert1, endPointCert2, baseUrl, clientInfoValue, currentLanguageProvider, userAgent, okHttpClient, retrofitBuilderSettings);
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
  public boolean hasSingletonAnnotation() {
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
}

/*
 * Builds an ImageAuthOkHttpClientBuilderProvider by resolving eleven dependencies from the scope
 * it is asked from and passing them to the constructor in order. All lookups go through that one
 * scope, so each binding must be reachable from it or from a parent, or creation fails. The flag
 * methods report no scope, singleton or releasable marking, so the container keeps no shared
 * instance of the result.
 */
package com.veldazo.android.serviceprovider.retrofit.multimedia;

import com.veldazo.android.serviceprovider.retrofit.RetrofitBuilderSettings;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

public final class ImageAuthOkHttpClientBuilderProvider__Factory implements Factory<ImageAuthOkHttpClientBuilderProvider> {
  @Override public ImageAuthOkHttpClientBuilderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The second argument is the qualifier name, so this picks the ServiceAuthenticator bound
    // under the MultimediaAuthenticator name, not an unqualified one.
    com.veldazo.android.serviceprovider.retrofit.ServiceAuthenticator localServiceAuthenticator = targetScope.getInstance(com.veldazo.android.serviceprovider.retrofit.ServiceAuthenticator.class, "com.veldazo.android.serviceprovider.retrofit.multimedia.MultimediaAuthenticator");
    // The String lookups below differ only by qualifier name, so a wrong or swapped name passes
    // the wrong value with no type error.
    java.lang.String localApiKey = targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.ApiKey");
    java.lang.String localApiVersion = targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.ApiVersion");
    java.lang.String localEndPointCert1 = targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.EndPointCert1");
    java.lang.String localEndPointCert2 = targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.EndPointCert2");
    java.lang.String localBaseUrl = targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.BaseUrl");
    java.lang.String localClientInfoValue = targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.ClientInfoValue");
    // A Provider is taken instead of a String, so the current language is read when the built
    // object calls get, not fixed here.
    Provider<java.lang.String> localProviderOfString = targetScope.getProvider(java.lang.String.class, "com.veldazo.annotations.CurrentLanguage");
    com.veldazo.android.serviceprovider.retrofit.UserAgent localUserAgent = targetScope.getInstance(com.veldazo.android.serviceprovider.retrofit.UserAgent.class);
    OkHttpClient localOkHttpClient = targetScope.getInstance(okhttp3.OkHttpClient.class);
    RetrofitBuilderSettings localRetrofitBuilderSettings = targetScope.getInstance(com.veldazo.android.serviceprovider.retrofit.RetrofitBuilderSettings.class);
    // The argument order must match the constructor's parameters; several share the String type,
    // so a mismatch would still compile.
    return new ImageAuthOkHttpClientBuilderProvider(localServiceAuthenticator, localApiKey, localApiVersion, localEndPointCert1, localEndPointCert2, localBaseUrl, localClientInfoValue, localProviderOfString, localUserAgent, localOkHttpClient, localRetrofitBuilderSettings);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}

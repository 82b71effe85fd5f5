/*
 * Assembles RetrofitBuilderSettings from nine named String bindings: three timeouts and six header
 * key names, all read from the root scope. The singleton and scope flags are true, so Toothpick
 * keeps one settings object at the root for the whole scope tree. Other factories here fetch
 * RetrofitBuilderSettings by type from their own scopes.
 */
package com.veldazo.android.serviceprovider.retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class RetrofitBuilderSettings__Factory implements Factory<RetrofitBuilderSettings> {
  @Override
  @SuppressWarnings("unchecked")
  public RetrofitBuilderSettings createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Timeouts are requested as String.class, so they must be bound as Strings under these names;
    // a numeric binding with the same name would not match this lookup.
    String connectionTimeOut = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.ConnectionTimeOut");
    String readTimeOut = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.ReadTimeOut");
    String writeTimeOut = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.WriteTimeOut");
    // These six values are header names, not header values; the values come from other bindings
    // such as ApiKey or ClientInfoValue.
    String userAgentHeaderKey = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.UserAgentHeaderKey");
    String languageHeaderKey = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.LanguageHeaderKey");
    String clientInfoHeaderKey = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.ClientInfoHeaderKey");
    String apiKeyHeaderKey = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.ApiKeyHeaderKey");
    String apiVersionHeaderKey = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.ApiVersionHeaderKey");
    String authorizationHeaderKey = (String) targetScope.getInstance(java.lang.String.class, "com.veldazo.android.serviceprovider.annotations.AuthorizationHeaderKey");
    // There are nine String arguments in a row, so their order must track the constructor's
    // parameter order exactly, or keys and timeouts would be silently swapped.
    return new RetrofitBuilderSettings(connectionTimeOut, readTimeOut, writeTimeOut, userAgentHeaderKey, languageHeaderKey, clientInfoHeaderKey, apiKeyHeaderKey, apiVersionHeaderKey, authorizationHeaderKey);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because one instance lives at the root, all nine strings must be resolvable from the root
    // scope itself; binding any of them only in a child scope leaves them out of reach.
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

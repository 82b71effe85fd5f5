/*
 * Creates the AuthorizationInterceptor from an AccessToken and the RetrofitBuilderSettings. The
 * singleton and scope flags are set and the target is the root scope, so Toothpick keeps one
 * interceptor for the whole scope tree.
 */
package com.veldazo.android.serviceprovider.retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthorizationInterceptor__Factory implements Factory<AuthorizationInterceptor> {
  @Override
  @SuppressWarnings("unchecked")
  public AuthorizationInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccessToken accessToken = (AccessToken) targetScope.getInstance(AccessToken.class);
    RetrofitBuilderSettings retrofitBuilderSettings = (RetrofitBuilderSettings) targetScope.getInstance(RetrofitBuilderSettings.class);
    return new AuthorizationInterceptor(accessToken, retrofitBuilderSettings);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are resolved from the root, not from the requesting scope, so bindings made
    // only in a child scope are not visible here.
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

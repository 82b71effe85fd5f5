/*
 * Creates the OkHttpClientProvider, which takes no constructor arguments, and marks it as a
 * singleton bound to the root scope.
 */
package com.veldazo.android.serviceprovider.retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class OkHttpClientProvider__Factory implements Factory<OkHttpClientProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public OkHttpClientProvider createInstance(Scope scope) {
    return new OkHttpClientProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Pointing at the root, paired with the true singleton and scope flags, gives one provider for
    // the whole scope tree rather than one per scope.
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

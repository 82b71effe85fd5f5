/*
 * Supplies a GsonConverterFactoryProvider, which has no dependencies, so createInstance ignores
 * its scope argument.
 */
package com.veldazo.android.serviceprovider.retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class GsonConverterFactoryProvider__Factory implements Factory<GsonConverterFactoryProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public GsonConverterFactoryProvider createInstance(Scope scope) {
    return new GsonConverterFactoryProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root target, together with the true singleton and scope flags, makes one instance that
    // every scope under the root shares, instead of one per request.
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

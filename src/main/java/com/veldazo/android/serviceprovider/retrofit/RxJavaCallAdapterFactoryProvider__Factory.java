package com.veldazo.android.serviceprovider.retrofit;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates a RxJavaCallAdapterFactoryProvider, which needs no dependencies, so createInstance never
 * reads the scope it is given.
 */
public final class RxJavaCallAdapterFactoryProvider__Factory implements Factory<RxJavaCallAdapterFactoryProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public RxJavaCallAdapterFactoryProvider createInstance(Scope scope) {
    return new RxJavaCallAdapterFactoryProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With the caller's scope as target and every flag false, this provider stays unscoped, so
    // Toothpick builds a new one for each injection.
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

/*
 * Produces OkHttpClientBuilderProvider through its no-argument constructor. The scope argument
 * goes unused, because the class takes no dependencies here and gets no member injection.
 */
package de.dorrito.Mall91.providers;

import toothpick.Factory;
import toothpick.Scope;

public final class OkHttpClientBuilderProvider__Factory implements Factory<OkHttpClientBuilderProvider> {
  /**
   * These flags stay false, unlike in OkHttpInitializerProvider__Factory, which sets two of them
   * to true.
   */
  private boolean hasScopeAnnotation;
  private boolean hasReleasableAnnotation;
  private boolean hasSingletonAnnotation;
  private boolean hasProvidesSingletonAnnotation;
  private boolean hasProvidesReleasableAnnotation;

  @Override public OkHttpClientBuilderProvider createInstance(Scope scope) {
    // Each call returns a fresh object, since nothing is cached in the factory.
    OkHttpClientBuilderProvider okHttpClientBuilderProvider = new OkHttpClientBuilderProvider();
    return okHttpClientBuilderProvider;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    // Returns the given scope, although createInstance never asks for it.
    return rootScope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return hasReleasableAnnotation;
  }

  @Override public boolean hasSingletonAnnotation() {
    return hasSingletonAnnotation;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return hasProvidesSingletonAnnotation;
  }

  @Override public boolean hasScopeAnnotation() {
    return hasScopeAnnotation;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return hasProvidesReleasableAnnotation;
  }
}

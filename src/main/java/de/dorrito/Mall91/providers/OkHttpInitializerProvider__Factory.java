/*
 * Creates OkHttpInitializerProvider from an OkHttpClient.Builder resolved in the root of whatever
 * scope it is called with. Unlike the other factories here, it reports both a scope annotation and
 * a singleton annotation, and its target scope is the root. Toothpick can therefore keep one
 * shared instance at the root instead of one per child scope.
 */
package de.dorrito.Mall91.providers;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

public final class OkHttpInitializerProvider__Factory implements Factory<OkHttpInitializerProvider> {
  /**
   * Set to true together with hasSingletonAnnotation; the other three flags stay false.
   */
  private boolean hasScopeAnnotation = true;
  private boolean hasReleasableAnnotation;
  private boolean hasSingletonAnnotation = true;
  private boolean hasProvidesSingletonAnnotation;
  private boolean hasProvidesReleasableAnnotation;

  @Override public OkHttpInitializerProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The builder is resolved from the root scope too, so a Builder bound only in a child scope is
    // not visible to this lookup.
    OkHttpClient.Builder builder = targetScope.getInstance(OkHttpClient.Builder.class);
    OkHttpInitializerProvider okHttpInitializerProvider = new OkHttpInitializerProvider(builder);
    return okHttpInitializerProvider;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    // For example, when called from an activity scope whose parent is the application scope, this
    // returns the application scope at the top, and the Builder lookup happens there.
    return rootScope.getRootScope();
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

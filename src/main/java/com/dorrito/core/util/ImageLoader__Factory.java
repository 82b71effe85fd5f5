/*
 * Builds an ImageLoader from the Application and an OkHttpClient, both resolved in the requesting
 * scope, so the loader gets whichever HTTP client that scope or its ancestors bind.
 */
package com.dorrito.core.util;

import android.app.Application;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

public final class ImageLoader__Factory implements Factory<ImageLoader> {
  @Override public ImageLoader createInstance(Scope scope) {
    // Resolving the target scope once keeps both lookups on the same scope; because every flag is
    // false, Toothpick holds no ImageLoader for reuse.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    OkHttpClient okHttpClient = targetScope.getInstance(OkHttpClient.class);

    return new ImageLoader(application, okHttpClient);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}

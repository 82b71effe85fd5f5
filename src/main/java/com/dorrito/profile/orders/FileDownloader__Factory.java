/*
 * Builds a FileDownloader for Toothpick by pulling its three constructor arguments from the scope
 * it is asked in. All the flags below are false, so there is no scope, singleton or releasable
 * handling, and each request yields a new instance.
 */
package com.dorrito.profile.orders;

import android.app.Application;

import com.veldazo.commons.GlobalPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class FileDownloader__Factory implements Factory<FileDownloader> {
  @Override
  public FileDownloader createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    // The String is looked up by its qualifier name, so a binding under exactly that name must
    // exist. A plain unqualified String binding would not match.
    String authorizationHeaderKey = targetScope.getInstance(String.class, "com.veldazo.android.serviceprovider.annotations.AuthorizationHeaderKey");
    GlobalPreferences globalPreferences = targetScope.getInstance(GlobalPreferences.class);
    return new FileDownloader(application, authorizationHeaderKey, globalPreferences);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

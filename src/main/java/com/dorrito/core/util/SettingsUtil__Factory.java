/*
 * Builds a root-scoped, singleton SettingsUtil from the Application and a PntDate.
 */
package com.dorrito.core.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsUtil__Factory implements Factory<SettingsUtil> {
  @Override public SettingsUtil createInstance(Scope scope) {
    // Both dependencies are resolved in the root scope even when a child scope makes the request,
    // so bindings made only in a child scope are not seen; with the singleton flag set, these
    // lookups run when Toothpick first creates the SettingsUtil.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    PntDate pntDate = targetScope.getInstance(PntDate.class);

    return new SettingsUtil(application, pntDate);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}

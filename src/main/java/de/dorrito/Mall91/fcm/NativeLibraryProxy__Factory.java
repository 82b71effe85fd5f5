/*
 * A Toothpick factory that builds a NativeLibraryProxy with no dependencies. It reports singleton
 * and scope annotations and targets the root scope, so one instance is shared across all scopes.
 */
package de.dorrito.Mall91.fcm;

import toothpick.Factory;
import toothpick.Scope;

public final class NativeLibraryProxy__Factory implements Factory<NativeLibraryProxy> {

  @Override
  public NativeLibraryProxy createInstance(Scope scope) {
    // The scope is not read because the constructor takes no arguments.
    return new NativeLibraryProxy();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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

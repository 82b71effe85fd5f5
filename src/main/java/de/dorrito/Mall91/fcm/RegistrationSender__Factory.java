/*
 * A Toothpick factory that builds a RegistrationSender from a NativeLibraryProxy and a
 * VolleyRequestFactory. It resolves both in the root scope and reports singleton and scope
 * annotations, so one sender is shared across the scope tree.
 */
package de.dorrito.Mall91.fcm;

import toothpick.Factory;
import toothpick.Scope;

public final class RegistrationSender__Factory implements Factory<RegistrationSender> {

  @Override
  public RegistrationSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups go to the root scope, not the requesting one, so both dependencies must be
    // resolvable there; NativeLibraryProxy's own factory also targets the root scope.
    NativeLibraryProxy nativeLibraryProxy = targetScope.getInstance(NativeLibraryProxy.class);
    VolleyRequestFactory volleyRequestFactory = targetScope.getInstance(VolleyRequestFactory.class);
    return new RegistrationSender(nativeLibraryProxy, volleyRequestFactory);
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

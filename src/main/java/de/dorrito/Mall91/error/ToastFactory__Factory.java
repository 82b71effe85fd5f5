/*
 * A Toothpick factory that builds a ToastFactory from the Application instance. It resolves the
 * instance in the root scope and reports singleton and scope annotations, so one shared instance
 * lives at the top of the scope tree.
 */
package de.dorrito.Mall91.error;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class ToastFactory__Factory implements Factory<ToastFactory> {

  @Override
  public ToastFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new ToastFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is used whatever scope the request comes from, so the Application binding
    // must be present there.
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

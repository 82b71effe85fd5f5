/*
 * A Toothpick factory that builds an EceErrorDisplayerImpl from a FragmentManager and a
 * ToastFactory resolved in the scope it is asked from. It reports no singleton, scope or
 * releasable annotation, so it builds a new instance on each request.
 */
package de.dorrito.Mall91.error;

import androidx.fragment.app.FragmentManager;

import toothpick.Factory;
import toothpick.Scope;

public final class EceErrorDisplayerImpl__Factory implements Factory<EceErrorDisplayerImpl> {

  @Override
  public EceErrorDisplayerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FragmentManager fragmentManager = targetScope.getInstance(FragmentManager.class);
    ToastFactory toastFactory = targetScope.getInstance(ToastFactory.class);
    return new EceErrorDisplayerImpl(fragmentManager, toastFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving in the requesting scope means that scope, or one of its parents, must bind
    // FragmentManager.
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

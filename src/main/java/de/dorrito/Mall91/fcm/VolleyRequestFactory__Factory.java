/*
 * A Toothpick factory that builds a VolleyRequestFactory with no dependencies, in the scope it is
 * asked from. All annotation flags are false, so each request gets a new instance.
 */
package de.dorrito.Mall91.fcm;

import toothpick.Factory;
import toothpick.Scope;

public final class VolleyRequestFactory__Factory implements Factory<VolleyRequestFactory> {

  @Override
  public VolleyRequestFactory createInstance(Scope scope) {
    return new VolleyRequestFactory();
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

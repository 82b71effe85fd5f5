package com.veldazo.tracking;

import toothpick.Factory;
import toothpick.Scope;

/** A factory for {@link ViewInfoNoOp}.
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class ViewInfoNoOp__Factory implements Factory<ViewInfoNoOp> {
  @Override
  public ViewInfoNoOp createInstance(Scope scope) {
    return new ViewInfoNoOp();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /** @return {@code true} if {@link ViewInfoNoOp} has a scoping annotation, {@code false} otherwise. */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link ViewInfoNoOp} has a Singleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link ViewInfoNoOp} has a ProvidesSingleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link ViewInfoNoOp} has a Releasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link ViewInfoNoOp} has a ProvidesReleasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

package com.veldazo.tracking;

import toothpick.Factory;
import toothpick.Scope;

/** A factory for {@link UserTrackerNoOp}.
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class UserTrackerNoOp__Factory implements Factory<UserTrackerNoOp> {
  @Override
  public UserTrackerNoOp createInstance(Scope scope) {
    return new UserTrackerNoOp();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /** @return {@code true} if {@link UserTrackerNoOp} has a scoping annotation, {@code false} otherwise. */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link UserTrackerNoOp} has a Singleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link UserTrackerNoOp} has a ProvidesSingleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link UserTrackerNoOp} has a Releasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link UserTrackerNoOp} has a ProvidesReleasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

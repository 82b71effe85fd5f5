package com.veldazo.tracking;

import toothpick.Factory;
import toothpick.Scope;

/** A factory for {@link UserTrackerImpl}.
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class UserTrackerImpl__Factory implements Factory<UserTrackerImpl> {
  @Override
  public UserTrackerImpl createInstance(Scope scope) {
    com.veldazo.tracking.UserTrackerManager userTrackerManager = getTargetScope(scope).getInstance(com.veldazo.tracking.UserTrackerManager.class);
    return new UserTrackerImpl(userTrackerManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /** @return {@code true} if {@link UserTrackerImpl} has a scoping annotation, {@code false} otherwise. */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link UserTrackerImpl} has a Singleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link UserTrackerImpl} has a ProvidesSingleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link UserTrackerImpl} has a Releasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link UserTrackerImpl} has a ProvidesReleasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

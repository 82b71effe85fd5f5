package com.veldazo.tracking;

import com.veldazo.rx.RxState;

import toothpick.Factory;
import toothpick.Scope;

/** A factory for {@link UserTrackerManager}.
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class UserTrackerManager__Factory implements Factory<UserTrackerManager> {
  @Override
  public UserTrackerManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.veldazo.tracking.UserTrackerService trackerService = targetScope.getInstance(com.veldazo.tracking.UserTrackerService.class);
    RxState rxTracker = targetScope.getInstance(RxState.class);
    return new UserTrackerManager(trackerService, rxTracker);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  /** @return {@code true} if {@link UserTrackerManager} has a scoping annotation, {@code false} otherwise. */
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /** @return {@code true} if {@link UserTrackerManager} has a Singleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  /** @return {@code true} if {@link UserTrackerManager} has a ProvidesSingleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link UserTrackerManager} has a Releasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link UserTrackerManager} has a ProvidesReleasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

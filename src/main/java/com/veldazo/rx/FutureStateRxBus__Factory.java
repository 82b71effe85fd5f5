package com.veldazo.rx;

import com.jakewharton.rxrelay3.Relay;

import toothpick.Factory;
import toothpick.Scope;

/** A factory for {@link FutureStateRxBus}.
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class FutureStateRxBus__Factory implements Factory<FutureStateRxBus> {
  @Override
  public FutureStateRxBus createInstance(Scope scope) {
    Relay relay = getTargetScope(scope).getInstance(Relay.class, "com.veldazo.rx.FutureStateRelay");
    return new FutureStateRxBus(relay);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  /** @return {@code true} if {@link FutureStateRxBus} has a scoping annotation, {@code false} otherwise. */
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /** @return {@code true} if {@link FutureStateRxBus} has a Singleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  /** @return {@code true} if {@link FutureStateRxBus} has a ProvidesSingleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link FutureStateRxBus} has a Releasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link FutureStateRxBus} has a ProvidesReleasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

package com.veldazo.rx;

import com.jakewharton.rxrelay3.Relay;

import toothpick.Factory;
import toothpick.Scope;

/** A factory for {@link CurrentStateRxBus}.
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class CurrentStateRxBus__Factory implements Factory<CurrentStateRxBus> {
  @Override
  public CurrentStateRxBus createInstance(Scope scope) {
    Relay relay = getTargetScope(scope).getInstance(Relay.class, "com.veldazo.rx.CurrentStateRelay");
    return new CurrentStateRxBus(relay);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  /** @return {@code true} if {@link CurrentStateRxBus} has a scoping annotation, {@code false} otherwise. */
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /** @return {@code true} if {@link CurrentStateRxBus} has a Singleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  /** @return {@code true} if {@link CurrentStateRxBus} has a ProvidesSingleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link CurrentStateRxBus} has a Releasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link CurrentStateRxBus} has a ProvidesReleasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

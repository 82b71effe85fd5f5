package com.veldazo.rx;

import toothpick.Factory;
import toothpick.Scope;

/** A factory for {@link BehaviorRelayProvider}.
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class BehaviorRelayProvider__Factory implements Factory<BehaviorRelayProvider> {
  @Override
  public BehaviorRelayProvider createInstance(Scope scope) {
    return new BehaviorRelayProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /** @return {@code true} if {@link BehaviorRelayProvider} has a scoping annotation, {@code false} otherwise. */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link BehaviorRelayProvider} has a Singleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link BehaviorRelayProvider} has a ProvidesSingleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link BehaviorRelayProvider} has a Releasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link BehaviorRelayProvider} has a ProvidesReleasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

package com.veldazo.rx;

import toothpick.Factory;
import toothpick.Scope;

/** A factory for {@link PublishRelayProvider}.
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class PublishRelayProvider__Factory implements Factory<PublishRelayProvider> {
  @Override
  public PublishRelayProvider createInstance(Scope scope) {
    return new PublishRelayProvider();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /** @return {@code true} if {@link PublishRelayProvider} has a scoping annotation, {@code false} otherwise. */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link PublishRelayProvider} has a Singleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link PublishRelayProvider} has a ProvidesSingleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link PublishRelayProvider} has a Releasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link PublishRelayProvider} has a ProvidesReleasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

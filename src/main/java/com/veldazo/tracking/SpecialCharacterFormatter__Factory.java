package com.veldazo.tracking;

import toothpick.Factory;
import toothpick.Scope;

/** A factory for {@link SpecialCharacterFormatter}.
 *
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class SpecialCharacterFormatter__Factory implements Factory<SpecialCharacterFormatter> {
  @Override
  public SpecialCharacterFormatter createInstance(Scope scope) {
    com.veldazo.tracking.SettingsSupplier settingsSupplier = getTargetScope(scope).getInstance(com.veldazo.tracking.SettingsSupplier.class);
    return new SpecialCharacterFormatter(settingsSupplier);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /** @return {@code true} if {@link SpecialCharacterFormatter} has a scoping annotation, {@code false} otherwise. */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link SpecialCharacterFormatter} has a Singleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link SpecialCharacterFormatter} has a ProvidesSingleton annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link SpecialCharacterFormatter} has a Releasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /** @return {@code true} if {@link SpecialCharacterFormatter} has a ProvidesReleasable annotation, {@code false} otherwise. */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

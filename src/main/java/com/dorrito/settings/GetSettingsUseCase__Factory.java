/*
 * Wraps the SettingsRepository resolved from the requesting scope in a new GetSettingsUseCase on
 * each call. The repository's own factory sets no singleton flag, so unless the scope binds one
 * explicitly, each use case gets its own repository.
 */
package com.dorrito.settings;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSettingsUseCase__Factory implements Factory<GetSettingsUseCase> {
  @Override
  public GetSettingsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved in the caller's scope, because getTargetScope returns its argument unchanged.
    SettingsRepository settingsRepository = targetScope.getInstance(SettingsRepository.class);
    return new GetSettingsUseCase(settingsRepository);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}

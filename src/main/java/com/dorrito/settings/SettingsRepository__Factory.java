/*
 * Builds a SettingsRepository from a cache manager, a provider of the current language and an
 * exception converter, all resolved in the requesting scope. No singleton flag is set, so each
 * call constructs a separate repository.
 */
package com.dorrito.settings;

import com.dorrito.core.error.EceExceptionConverter;
import com.veldazo.data.cache.CacheManager;

import javax.inject.Provider;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsRepository__Factory implements Factory<SettingsRepository> {
  @Override
  public SettingsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CacheManager cacheManager = targetScope.getInstance(CacheManager.class);
    // A Provider is injected instead of the String, so the language is looked up whenever the
    // repository calls get rather than once here. The qualifier name must match the binding
    // exactly.
    Provider<String> currentLanguageProvider = targetScope.getProvider(String.class, "com.veldazo.annotations.CurrentLanguage");
    EceExceptionConverter exceptionConverter = targetScope.getInstance(EceExceptionConverter.class);
    return new SettingsRepository(cacheManager, currentLanguageProvider, exceptionConverter);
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

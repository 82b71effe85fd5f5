/*
 * Builds the single EventsRepository in the root scope from a cache manager, a language provider,
 * EventsService and an exception converter. The scope and singleton flags keep that one instance
 * for all later requests.
 */
package com.dorrito.events;

import com.dorrito.core.error.EceExceptionConverter;
import com.veldazo.data.cache.CacheManager;

import javax.inject.Provider;

import toothpick.Factory;
import toothpick.Scope;

public final class EventsRepository__Factory implements Factory<com.dorrito.events.EventsRepository> {
  @Override
  public EventsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CacheManager cacheManager = targetScope.getInstance(CacheManager.class);
    // A Provider is injected rather than a String, so the language is looked up each time get is
    // called instead of being fixed at construction.
    Provider<String> currentLanguageProvider = targetScope.getProvider(String.class, "com.veldazo.annotations.CurrentLanguage");
    EventsService service = targetScope.getInstance(EventsService.class);
    EceExceptionConverter exceptionConverter = targetScope.getInstance(EceExceptionConverter.class);
    return new EventsRepository(cacheManager, currentLanguageProvider, service, exceptionConverter);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because creation climbs to the root scope, child scopes share the same repository.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}

/*
 * Creates a new GetEventsUseCase for Toothpick and passes it the EventsRepository found in the
 * requesting scope.
 */
package com.dorrito.events;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEventsUseCase__Factory implements Factory<com.dorrito.events.GetEventsUseCase> {
  @Override
  public GetEventsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EventsRepository eventsRepository = targetScope.getInstance(EventsRepository.class);
    return new GetEventsUseCase(eventsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The passed scope is returned unchanged, so lookups start where the request came from. Every
    // flag is false, so nothing is cached and each request gets a new use case.
    return scope;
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
}

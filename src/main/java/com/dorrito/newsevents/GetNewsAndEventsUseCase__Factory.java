/*
 * Creates a GetNewsAndEventsUseCase for Toothpick by resolving the news repository, events
 * repository, wishlist use case and settings repository from the requesting scope. The use case is
 * unscoped, so each call builds a new one, while the NewsRepository it receives is the root-scope
 * singleton. For example, two view models that each get a new use case still read news through one
 * shared NewsRepository.
 */
package com.dorrito.newsevents;

import com.dorrito.events.EventsRepository;
import com.dorrito.news.NewsRepository;
import com.dorrito.settings.SettingsRepository;
import com.dorrito.wishlist.data.GetWishlistUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNewsAndEventsUseCase__Factory implements Factory<com.dorrito.newsevents.GetNewsAndEventsUseCase> {
  @Override
  public GetNewsAndEventsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // NewsRepository__Factory redirects this lookup to the root scope, so the caller's scope does
    // not decide which repository is used.
    NewsRepository newsRepository = targetScope.getInstance(NewsRepository.class);
    EventsRepository eventsRepository = targetScope.getInstance(EventsRepository.class);
    GetWishlistUseCase wishlistUseCase = targetScope.getInstance(GetWishlistUseCase.class);
    SettingsRepository settingsRepository = targetScope.getInstance(SettingsRepository.class);
    return new GetNewsAndEventsUseCase(newsRepository, eventsRepository, wishlistUseCase, settingsRepository);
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

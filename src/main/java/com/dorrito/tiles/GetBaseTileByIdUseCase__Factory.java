/*
 * Builds GetBaseTileByIdUseCase from the news, events, offers and coupons repositories, each
 * looked up in the caller's scope. No flag is set and the scope is used as given, so each request
 * constructs a new use case around whatever the scope supplies for those four types.
 */
package com.dorrito.tiles;

import com.dorrito.coupons.CouponsRepository;
import com.dorrito.events.EventsRepository;
import com.dorrito.news.NewsRepository;
import com.dorrito.offerscoupons.OffersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBaseTileByIdUseCase__Factory implements Factory<GetBaseTileByIdUseCase> {

  @Override
  public com.dorrito.tiles.GetBaseTileByIdUseCase createInstance(Scope scope) {

    scope = getTargetScope(scope);
    com.dorrito.news.NewsRepository newsRepository = scope.getInstance(NewsRepository.class);
    com.dorrito.events.EventsRepository eventsRepository = scope.getInstance(EventsRepository.class);
    com.dorrito.offerscoupons.OffersRepository offersRepository = scope.getInstance(OffersRepository.class);
    com.dorrito.coupons.CouponsRepository couponsRepository = scope.getInstance(CouponsRepository.class);
    // The repositories are passed in the order news, events, offers, coupons. Because the four
    // types are distinct, swapping any two would not compile.
    return new com.dorrito.tiles.GetBaseTileByIdUseCase(newsRepository, eventsRepository, offersRepository, couponsRepository);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

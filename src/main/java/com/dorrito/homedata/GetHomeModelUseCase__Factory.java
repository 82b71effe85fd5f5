/*
 * Assembles a GetHomeModelUseCase for Toothpick from the news, events, offers and coupons
 * repositories plus the wishlist and settings use cases. All six come from the requesting scope
 * and are passed to the constructor by position, so reordering the constructor parameters means
 * reordering the final call. Every flag is false, so nothing is cached and each injection builds a
 * new use case.
 */
package com.dorrito.homedata;

import com.dorrito.coupons.CouponsRepository;
import com.dorrito.events.EventsRepository;
import com.dorrito.news.NewsRepository;
import com.dorrito.offerscoupons.OffersRepository;
import com.dorrito.settings.GetSettingsUseCase;
import com.dorrito.wishlist.data.GetWishlistUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class GetHomeModelUseCase__Factory implements Factory<com.dorrito.homedata.GetHomeModelUseCase> {
  @Override
  public GetHomeModelUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NewsRepository newsRepository = targetScope.getInstance(NewsRepository.class);
    EventsRepository eventsRepository = targetScope.getInstance(EventsRepository.class);
    OffersRepository offersRepository = targetScope.getInstance(OffersRepository.class);
    CouponsRepository couponsRepository = targetScope.getInstance(CouponsRepository.class);
    // These two dependencies are use cases rather than repositories, but they are resolved the
    // same way, through the scope's own factories or bindings.
    GetWishlistUseCase wishlistUseCase = targetScope.getInstance(GetWishlistUseCase.class);
    GetSettingsUseCase settingsUseCase = targetScope.getInstance(GetSettingsUseCase.class);
    return new GetHomeModelUseCase(newsRepository, eventsRepository, offersRepository, couponsRepository, wishlistUseCase, settingsUseCase);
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

/*
 * Merges six streams into one stream of HomeModel values: coupons, events, news and offers come
 * from repositories, and the wishlist and settings come from other use cases. Each time any source
 * emits, the model is rebuilt from the latest value of all six.
 */
package com.dorrito.homedata

import com.dorrito.coupons.Coupons
import com.dorrito.coupons.CouponsRepository
import com.dorrito.events.Events
import com.dorrito.events.EventsRepository
import com.dorrito.news.News
import com.dorrito.news.NewsRepository
import com.dorrito.offerscoupons.Offers
import com.dorrito.offerscoupons.OffersRepository
import com.dorrito.settings.GetSettingsUseCase
import com.dorrito.settings.Settings
import com.dorrito.wishlist.data.GetWishlistUseCase
import com.dorrito.wishlist.data.model.Wishlist

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetHomeModelUseCase @Inject constructor(
    private val newsRepository: NewsRepository,
    private val eventsRepository: EventsRepository,
    private val offersRepository: OffersRepository,
    private val couponsRepository: CouponsRepository,
    private val getWishlistUseCase: GetWishlistUseCase,
    private val getSettingsUseCase: GetSettingsUseCase,
) {

    fun execute(): Observable<HomeModel> {
        // No HomeModel appears until every one of the six sources has produced a value, so one
        // silent source holds back the whole model, and an error from any source terminates the
        // stream. distinctUntilChanged suppresses a rebuilt model that equals the previous one.
        return Observable.combineLatest(
            couponsRepository.stream(),
            eventsRepository.stream(),
            newsRepository.stream(),
            offersRepository.stream(),
            getWishlistUseCase.execute(),
            getSettingsUseCase.execute(),
        ) { coupons: Coupons, events: Events, news: News, offers: Offers, wishlist: Wishlist, settings: Settings ->
            HomeModel(coupons, events, news, offers, wishlist, settings)
        }.distinctUntilChanged()
    }
}

/*
 * Merges the latest news, events, wishlist and settings streams into a single stream of
 * NewsEventsModel, rebuilt whenever any source emits.
 */
package com.dorrito.newsevents

import com.dorrito.events.EventsRepository
import com.dorrito.news.NewsRepository
import com.dorrito.settings.SettingsRepository
import com.dorrito.wishlist.data.GetWishlistUseCase

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetNewsAndEventsUseCase @Inject constructor(
    private val newsRepository: NewsRepository,
    private val eventsRepository: EventsRepository,
    private val getWishlistUseCase: GetWishlistUseCase,
    private val settingsRepository: SettingsRepository
) {

    fun execute(): Observable<NewsEventsModel> {
        // Nothing is emitted until all four sources have emitted once, and an error from any
        // source ends the stream. distinctUntilChanged drops a model that equals the previous one.
        return Observable.combineLatest(
            newsRepository.stream(),
            eventsRepository.stream(),
            getWishlistUseCase.execute(),
            settingsRepository.get(),
            { newsResponse, eventsResponse, wishlistResponse, settingsResponse ->
                NewsEventsModel(newsResponse, eventsResponse, wishlistResponse, settingsResponse)
            }
        ).distinctUntilChanged()
    }
}

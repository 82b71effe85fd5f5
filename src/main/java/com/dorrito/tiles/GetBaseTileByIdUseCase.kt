/*
 * Looks up one item by id across the coupon, event, news and offer streams. Each stream's list is
 * flattened into single items, skipping null or empty lists. The result is the first item whose
 * uid, as text, equals the id.
 */
package com.dorrito.tiles

import com.dorrito.core.model.BaseNewsEvents
import com.dorrito.coupons.CouponsRepository
import com.dorrito.events.EventsRepository
import com.dorrito.news.NewsRepository
import com.dorrito.offerscoupons.OffersRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetBaseTileByIdUseCase @Inject constructor(
    private val newsRepository: NewsRepository,
    private val eventsRepository: EventsRepository,
    private val offersRepository: OffersRepository,
    private val couponsRepository: CouponsRepository
) {

    fun execute(id: String): Observable<out BaseNewsEvents> {
        // Merge subscribes to all four streams at once, so the first match to arrive wins, not the
        // first by source order. A null uid never matches. If every source completes without a
        // match, firstOrError emits NoSuchElementException.
        return Observable.merge<BaseNewsEvents>(
            couponsRepository.stream()
                .filter { !it.coupons.isNullOrEmpty() }
                .flatMap { Observable.fromIterable(it.coupons.orEmpty()) },
            eventsRepository.stream()
                .filter { !it.events.isNullOrEmpty() }
                .flatMap { Observable.fromIterable(it.events.orEmpty()) },
            newsRepository.stream()
                .filter { !it.news.isNullOrEmpty() }
                .flatMap { Observable.fromIterable(it.news.orEmpty()) },
            offersRepository.stream()
                .filter { !it.offers.isNullOrEmpty() }
                .flatMap { Observable.fromIterable(it.offers.orEmpty()) }
        ).filter { it.uid?.toString().equals(id) }
            .firstOrError()
            .toObservable()
    }
}

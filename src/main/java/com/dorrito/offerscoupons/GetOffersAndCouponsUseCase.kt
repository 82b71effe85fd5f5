/*
 * Merges the live offers, coupons, wishlist and settings streams into a single stream of
 * OffersCouponsModel. Each time any source emits, a new model is built from that value and the
 * latest value of the other three. Consecutive models that are equal by equals are dropped.
 */
package com.dorrito.offerscoupons

import com.dorrito.coupons.Coupons
import com.dorrito.coupons.CouponsRepository
import com.dorrito.settings.Settings
import com.dorrito.settings.SettingsRepository
import com.dorrito.wishlist.data.GetWishlistUseCase
import com.dorrito.wishlist.data.model.Wishlist

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function4

import javax.inject.Inject

class GetOffersAndCouponsUseCase @Inject constructor(
    private val offersRepository: OffersRepository, private val couponsRepository: CouponsRepository, private val getWishlistUseCase: GetWishlistUseCase,
    private val settingsRepository: SettingsRepository
) {
    /**
     * No model is emitted until all four sources have emitted at least once, and an error from any
     * source ends the combined stream.
     */
    fun execute(): Observable<OffersCouponsModel> = Observable.combineLatest(
        offersRepository.stream(), couponsRepository.stream(), getWishlistUseCase.execute(), settingsRepository.get(),
        Function4<Offers, Coupons, Wishlist, Settings, OffersCouponsModel> { offers, coupons, wishlist, settings ->
            OffersCouponsModel(offers, coupons, wishlist, settings)
        }
    ).distinctUntilChanged()
}

/*
 * Looks up one shop by uid and pairs it with the user's matching wishlist entry and the current
 * settings as a ShopWithWish. The shop and wish streams are filtered by the same id and then
 * merged with combineLatest, which re-emits when wishes or settings change.
 */
package com.dorrito.shops

import com.dorrito.settings.SettingsRepository
import com.dorrito.shops.model.ShopWithWish
import com.dorrito.wishlist.data.GetFailsafeWishlistUseCase
import com.dorrito.wishlist.data.model.Wish
import com.dorrito.wishlist.data.model.WishType
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetShopByIdUseCase @Inject constructor(
    private val shopsRepository: ShopsRepository,

    private val getFailsafeWishlistUseCase: GetFailsafeWishlistUseCase,
    private val settingsRepository: SettingsRepository,
) {
    fun execute(id: Int): Observable<ShopWithWish> {
        // firstOrError keeps only the first matching shop and ignores later repository emissions.
        // If the stream completes with no match, it errors.
        val shopModelObs = shopsRepository.stream()
            .flatMap { shopsModel ->
                Observable.fromIterable(shopsModel.shops ?: listOf())
            }
            .filter { it.uid == id }
            .firstOrError()
            .toObservable()

        // The type check ignores case, and a null itemType never matches. DEFAULT_WISH is emitted
        // only if the stream completes without a match.
        val wishObs = getFailsafeWishlistUseCase.execute()
            .flatMap { Observable.fromIterable(it.wishlist ?: listOf()) }
            .filter { wish ->
                wish.detailId == id &&
                        (wish.itemType?.lowercase() == WishType.SHOP.lowercase() || wish.itemType?.lowercase() == WishType.GASTRO.lowercase())
            }
            .defaultIfEmpty(DEFAULT_WISH)


        // Nothing is emitted until all three sources emit. Results equal to the previous one are
        // dropped.
        return Observable.combineLatest(
            shopModelObs,
            wishObs,
            settingsRepository.get(),
            ::ShopWithWish
        ).distinctUntilChanged()

    }

    companion object {
        val DEFAULT_WISH = Wish()
    }
}

/*
 * Streams a tile together with the user's wishlist entry of a given kind and the current settings.
 * The TileType and String overloads map their argument to a WishType and pass it to the WishType
 * overload, which merges the three sources into a TileWithWishModel.
 */
package com.dorrito.tiles

import com.dorrito.core.model.BaseNewsEvents
import com.dorrito.settings.Settings
import com.dorrito.settings.SettingsRepository
import com.dorrito.wishlist.data.GetWishlistUseCase
import com.dorrito.wishlist.data.model.Wish
import com.dorrito.wishlist.data.model.WishType
import com.veldazo.commons.GlobalPreferences
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetTileByIdAndTypeUseCase @Inject constructor(
    private val getBaseTileByIdUseCase: GetBaseTileByIdUseCase,
    private val getWishlistUseCase: GetWishlistUseCase,
    private val settingsRepository: SettingsRepository,
    private val globalPreferences: GlobalPreferences
) {

    fun execute(id: String, type: WishType): Observable<TileWithWishModel> {
        // combineLatest waits until each source has emitted once, then builds a model on every new
        // tile, wish or settings value; distinctUntilChanged drops a model equal to the previous
        // one.
        return Observable.combineLatest(
            getBaseTileByIdUseCase.execute(id),
            retrieveWishObservable(id, type),
            settingsRepository.get()
        ) { tile: BaseNewsEvents, wish: Wish, settings: Settings ->
            TileWithWishModel(
                baseNewsEvents = tile,
                wish = wish,
                settings = settings
            )
        }.distinctUntilChanged()
    }

    // Without an access token the wishlist is not queried and an empty Wish is emitted.
    private fun retrieveWishObservable(
        id: String,
        type: WishType
    ): Observable<Wish> = if (globalPreferences.accessToken.isNotEmpty()) {
        // The token check runs when execute is called, not on subscription. Each wish whose
        // detailId string equals id and whose itemType matches is emitted, and a null detailId
        // never matches.
        getWishlistUseCase.execute()
            .flatMap { Observable.fromIterable(it.wishlist.orEmpty()) }
            .filter { it.detailId?.toString().equals(id) && it.itemType == type }
            .defaultIfEmpty(Wish())
    } else {
        Observable.just(Wish())
    }

    fun execute(id: String, type: TileType): Observable<TileWithWishModel> =
        execute(id, type.lowercase())

    fun execute(id: String, type: String): Observable<TileWithWishModel> =
        execute(id, getWishType(type))

    /**
     * Any other string, including an empty one, maps to NEWS.
     */
    private fun getWishType(type: String) = when (type) {
        TileType.EVENT.lowercase() -> WishType.EVENT
        TileType.OFFER.lowercase() -> WishType.OFFER
        TileType.COUPON.lowercase() -> WishType.COUPON
        else -> WishType.NEWS
    }
}

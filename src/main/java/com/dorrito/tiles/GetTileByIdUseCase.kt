/*
 * Streams a tile combined with its matching wishlist entry and the current settings, emitting a
 * new TileWithWishModel whenever any source changes after all three have emitted once.
 */
package com.dorrito.tiles

import com.dorrito.core.model.BaseNewsEvents
import com.dorrito.settings.Settings
import com.dorrito.settings.SettingsRepository
import com.dorrito.wishlist.data.GetWishlistUseCase
import com.dorrito.wishlist.data.model.Wish
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetTileByIdUseCase @Inject constructor(
    private val getBaseTileByIdUseCase: GetBaseTileByIdUseCase,
    private val getWishlistUseCase: GetWishlistUseCase,
    private val settingsRepository: SettingsRepository
) {

    fun execute(id: String): Observable<TileWithWishModel> {
        return Observable.combineLatest(
            getBaseTileByIdUseCase.execute(id),
            getWishlistUseCase.execute().flatMap {
                Observable.fromIterable(it.wishlist.orEmpty())
            }.filter {
                // Matching is by id only, so wishes of any item type qualify; a null detailId
                // never matches, and if none match, an empty Wish is emitted once the wishlist
                // stream completes.
                it.detailId?.toString().equals(id)
            }.defaultIfEmpty(Wish()),
            settingsRepository.get()
        ) { tile: BaseNewsEvents, wish: Wish, settings: Settings ->
            TileWithWishModel(
                baseNewsEvents = tile,
                wish = wish,
                settings = settings
            )
        }.distinctUntilChanged()
    }

}

/*
 * Joins the shops stream with the wishlist and settings into a ShopsModel, rebuilt whenever any of
 * the three emits.
 */
package com.dorrito.shops

import com.dorrito.settings.SettingsRepository
import com.dorrito.shops.model.Shops
import com.dorrito.shops.model.ShopsModel
import com.dorrito.wishlist.data.GetWishlistUseCase
import com.dorrito.wishlist.data.model.Wishlist
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetShopsUseCase @Inject constructor(
    private val repository: ShopsRepository,
    private val getWishlistUseCase: GetWishlistUseCase,
    private val settingsRepository: SettingsRepository,
) {
    fun execute(): Observable<ShopsModel> {
        // No ShopsModel appears until shops, wishlist and settings have each emitted once. An
        // error in any one of them ends the stream.
        return Observable.combineLatest(
            repository.stream(), getWishlistUseCase.execute(), settingsRepository.get()
        ) { shopsModel: Shops, wishlist: Wishlist, settings ->
            ShopsModel(
                shopsModel, wishlist, settings
            )
        }
    }
}

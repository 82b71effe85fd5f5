/*
 * Builds the shop-categories screen model by joining four streams: categories, shops, the wishlist
 * and settings. Each new emission from any source rebuilds the ShopsCategoriesModel with the
 * latest values of all four.
 */
package com.dorrito.shops

import com.dorrito.settings.SettingsRepository
import com.dorrito.shops.model.ShopCategories
import com.dorrito.shops.model.Shops
import com.dorrito.shops.model.ShopsCategoriesModel
import com.dorrito.wishlist.data.GetWishlistUseCase
import com.dorrito.wishlist.data.model.Wishlist
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetShopCategoriesUseCase @Inject constructor(
    private val repository: ShopCategoriesRepository,
    private val shopsRepository: ShopsRepository,
    private val getWishlistUseCase: GetWishlistUseCase,
    private val settingsRepository: SettingsRepository,
) {
    fun execute(): Observable<ShopsCategoriesModel> {
        // combineLatest emits nothing until all four sources have emitted at least once. After
        // that, each emission from any source pairs with the last values of the other three. An
        // error from any source ends the combined stream.
        return Observable.combineLatest(
            repository.stream(),
            shopsRepository.stream(),
            getWishlistUseCase.execute(),
            settingsRepository.get()
        ) { shopCategories: ShopCategories, shopsModel: Shops, wishlist: Wishlist, settings ->
            ShopsCategoriesModel(
                shopCategories, shopsModel, wishlist, settings
            )
        }
    }
}

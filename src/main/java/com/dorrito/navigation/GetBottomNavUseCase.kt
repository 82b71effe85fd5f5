/*
 * Builds the bottom navigation model by pairing the latest navigation items with wishlist data,
 * logging failures of the navigation source.
 */
package com.dorrito.navigation

import com.dorrito.navigation.model.BottomNavModel
import com.dorrito.wishlist.data.GetWishlistUseCase

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import timber.log.Timber

class GetBottomNavUseCase @Inject constructor(
    private val getNavigationItemsUseCase: GetNavigationItemsUseCase,
    private val getWishlistUseCase: GetWishlistUseCase,
) {
    fun execute(): Observable<BottomNavModel> {
        // Zip pairs the two sources by emission order, so the model is emitted only when both have
        // produced a value; an error from either ends the stream, because doOnError only logs and
        // passes the error on.
        return Observable.zip(
            getNavigationItemsUseCase.execute().doOnError {
                Timber.e(it, "Error in GetNavigationItemsUseCase")
            },
            getWishlistUseCase.execute(),
        ) { nav, wish -> BottomNavModel(nav, wish) }
    }
}

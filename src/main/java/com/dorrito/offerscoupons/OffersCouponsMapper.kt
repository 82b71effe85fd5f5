/*
 * Builds the tile list for the offers screen from a combined model, offers then coupons, each
 * carrying wishlist state and the display-wishlist setting.
 */
package com.dorrito.offerscoupons

import com.dorrito.tiles.TileMapper
import com.dorrito.tiles.TileType
import com.dorrito.tiles.TileUiModel

import javax.inject.Inject

class OffersCouponsMapper @Inject constructor(private val tileMapper: TileMapper) {

    fun buildUiModelList(model: OffersCouponsModel): ArrayList<TileUiModel> {
        val tiles = mutableListOf<TileUiModel>()

        // A null offers or coupons list adds nothing, so both null yields an empty list.
        model.offers.offers?.forEach {
            tiles.add(tileMapper.buildUiModelWithWishlist(it, TileType.OFFER, model.wishlist, model.settings.displayWishlist))
        }

        model.coupons.coupons?.forEach {
            tiles.add(tileMapper.buildUiModelWithWishlist(it, TileType.COUPON, model.wishlist, model.settings.displayWishlist))
        }

        // Newest tiles first
        if (tiles.size > 1) tiles.sortByDescending { it.startTime }

        // The cast holds because mutableListOf creates an ArrayList on the JVM.
        return tiles as ArrayList<TileUiModel>
    }
}

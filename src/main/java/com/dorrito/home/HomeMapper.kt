/*
 * Turns a HomeModel into one flat list of tile UI models. Coupons, events, news and offers are
 * each mapped through TileMapper with the model's wishlist and wishlist display setting, then
 * sorted by start time, latest first. Finally only tiles that TileMapper still reports as active
 * are kept.
 */
package com.dorrito.home

import com.dorrito.core.model.BaseNewsEvents
import com.dorrito.coupons.Coupons
import com.dorrito.events.Events
import com.dorrito.homedata.HomeModel
import com.dorrito.news.News
import com.dorrito.offerscoupons.Offers
import com.dorrito.tiles.TileMapper
import com.dorrito.tiles.TileType
import com.dorrito.tiles.TileUiModel
import javax.inject.Inject

class HomeMapper @Inject constructor(
    private val tileMapper: TileMapper
) {
    /**
     * A null section is skipped, so a model with no sections yields an empty list. Tiles are
     * appended in the order coupons, events, news, offers before the sort reorders them.
     */
    fun buildUiModelList(model: HomeModel
    ): ArrayList<TileUiModel> {
        val uiTileList = ArrayList<TileUiModel>()

        val coupons = model.coupons?.coupons
        if (coupons != null) {
            coupons.forEach {
                uiTileList.add(
                    tileMapper.buildUiModelWithWishlist(
                        item = it,
                        type = TileType.COUPON,
                        wishlist = model.wishlist,
                        showWish = model.settings.displayWishlist
                    )
                )
            }
        }

        val events = model.events?.events
        if (events != null) {
            events.forEach {
                uiTileList.add(
                    tileMapper.buildUiModelWithWishlist(
                        item = it,
                        type = TileType.EVENT,
                        wishlist = model.wishlist,
                        showWish = model.settings.displayWishlist
                    )
                )
            }
        }

        val news = model.news?.news
        if (news != null) {
            news.forEach {
                uiTileList.add(
                    tileMapper.buildUiModelWithWishlist(
                        item = it,
                        type = TileType.NEWS,
                        wishlist = model.wishlist,
                        showWish = model.settings.displayWishlist
                    )
                )
            }
        }

        val offers = model.offers?.offers
        if (offers != null) {
            offers.forEach {
                uiTileList.add(
                    tileMapper.buildUiModelWithWishlist(
                        item = it,
                        type = TileType.OFFER,
                        wishlist = model.wishlist,
                        showWish = model.settings.displayWishlist
                    )
                )
            }
        }

        // sortByDescending is stable, so tiles with equal start times keep their section order; a
        // coupon and a news tile starting together stay coupon first. The size check only skips
        // sorting lists of zero or one tile, which would not change.
        if (uiTileList.size > 1) {
            uiTileList.sortByDescending { it.startTime }
        }

        return getFilteredList(uiTileList)
    }

    /**
     * Copies matching tiles into a new list in their existing order, so the descending start-time
     * order from the sort carries through to the result.
     */
    private fun getFilteredList(originalList: ArrayList<TileUiModel>) :  ArrayList<TileUiModel> {
        val filteredList = ArrayList<TileUiModel>()
        for (tileUiModel in originalList) {
            if (tileMapper.isStillActive(tileUiModel)) {
                filteredList.add(tileUiModel)
            }
        }
        return filteredList
    }
}

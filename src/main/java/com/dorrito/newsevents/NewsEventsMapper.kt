/*
 * Merges news and event items into one tile list. Each item is tagged with its TileType, the
 * current wishlist and the wishlist display setting, and the list is then ordered by start time,
 * newest first.
 */
package com.dorrito.newsevents

import com.dorrito.tiles.TileMapper
import com.dorrito.tiles.TileType
import com.dorrito.tiles.TileUiModel

import javax.inject.Inject

class NewsEventsMapper @Inject constructor(private val tileMapper: TileMapper) {

    fun buildNewsEventsUiModelList(model: NewsEventsModel): ArrayList<TileUiModel> {
        val list = ArrayList<TileUiModel>()
        // A null news or events list adds nothing. News tiles are appended before event tiles.
        model.news.news?.forEach { newsEvents ->
            list.add(
                tileMapper.buildUiModelWithWishlist(
                    newsEvents,
                    TileType.NEWS,
                    model.wishlist,
                    model.settings.displayWishlist
                )
            )
        }
        model.events.events?.forEach { events ->
            list.add(
                tileMapper.buildUiModelWithWishlist(
                    events,
                    TileType.EVENT,
                    model.wishlist,
                    model.settings.displayWishlist
                )
            )
        }

        // Lists of zero or one tile are returned unchanged. sortByDescending is stable, so news
        // and event tiles with equal start times keep news first.
        if (list.size > 1) {
            list.sortByDescending { it.startTime } // newest news on top
        }

        return list
    }
}

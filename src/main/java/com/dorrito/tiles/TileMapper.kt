/*
 * Turns news, event, offer and coupon records into TileUiModel tiles, attaches wishlist ids and
 * decides whether a tile is still active. Every builder funnels into the private String-typed
 * buildUiModel, which reads the teaser and detail parts and stores the lowercase tile type as
 * status. The wish-aware variants then set wishId wherever a wish's detailId equals the tile uid,
 * while applyWishToTile and isStillActive work on tiles that already exist.
 */
package com.dorrito.tiles

import com.dorrito.core.model.BaseNewsEvents
import com.dorrito.core.util.AuthorizationBuilder
import com.dorrito.events.Events
import com.dorrito.wishlist.data.model.Wish
import com.dorrito.wishlist.data.model.WishType
import com.dorrito.wishlist.data.model.Wishlist
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class TileMapper @Inject constructor(
    private val authorizationBuilder: AuthorizationBuilder
) {

    /**
     * A null list yields an empty list; otherwise tiles are sorted ascending by priority, so a
     * teaser top of 1 comes before 2 and tiles without a top value (priority 99) go last, with
     * equal priorities keeping input order.
     */
    fun buildUiModelList(
        list: List<BaseNewsEvents>?,
        type: TileType,
        wishlist: Wishlist?
    ): ArrayList<TileUiModel> {
        val items = list?.map { buildUiModelWithWishlist(it, type, wishlist) }
        val tmp = ArrayList<TileUiModel>()
        if (items != null) {
            tmp.addAll(items)
        }
        tmp.sortWith { a, b -> a.priority - b.priority }
        return tmp
    }

    fun buildUiModel(
        item: BaseNewsEvents,
        tileType: TileType,
        showWish: Boolean,
    ): TileUiModel = buildUiModel(item, tileType.lowercase(), showWish)

    /**
     * Every wish whose detailId equals the tile uid overwrites wishId, so with duplicates the last
     * match wins; unlike applyWishToTile, the wish's item type is not compared.
     */
    fun buildUiModelWithWishlist(
        item: BaseNewsEvents,
        type: TileType,
        wishlist: Wishlist?,
        showWish: Boolean = false,
    ): TileUiModel {
        val item = buildUiModel(item, type, showWish)
        wishlist?.wishlist?.forEach { wish ->
            wish.apply {
                if (detailId == item.uid) item.wishId = itemId
            }
        }
        return item
    }

    fun buildUiModelWithWish(
        item: BaseNewsEvents,
        type: String,
        wish: Wish,
        showWish: Boolean
    ): TileUiModel {
        val item = buildUiModel(item, type, showWish)
        wish.apply {
            if (detailId == item.uid) item.wishId = itemId
        }
        return item
    }

    fun buildUiModelWithWish(
        item: BaseNewsEvents,
        type: WishType,
        wish: Wish,
        showWish: Boolean
    ): TileUiModel {
        val item = buildUiModel(item, getTileType(type), showWish)
        wish.apply {
            if (detailId == item.uid) item.wishId = itemId
        }
        return item
    }

    /**
     * Any wish type other than OFFER, EVENT and COUPON falls back to NEWS, so TEASER is never
     * produced here.
     */
    private fun getTileType(tileType: WishType): TileType {
        return when (tileType) {
            WishType.OFFER -> TileType.OFFER
            WishType.EVENT -> TileType.EVENT
            WishType.COUPON -> TileType.COUPON
            else -> TileType.NEWS
        }
    }

    /**
     * Sender comes from the teaser abstract only for teaser tiles and is uppercased with the
     * default locale; missing start and end times become 0, which isStillActive reads as "no
     * time".
     */
    private fun buildUiModel(
        item: BaseNewsEvents,
        tileType: String,
        showWish: Boolean,
    ): TileUiModel {
        return TileUiModel(
            uid = item.uid,
            title = item.teaser?.title ?: EMPTY_STRING,
            tileImage = item.teaser?.image,
            glideImg = authorizationBuilder.getGlideUrl(item.teaser?.image),
            image = item.detail?.image,
            isTopTeaser = isTop(item),
            description = item.detail?.content,
            subTitle = item.detail?.abstract,
            priority = item.teaser?.top ?: 99,
            date = item.date,
            sender = if (tileType.equals(TileType.TEASER.lowercase(), true))
                item.teaser?.abstract?.uppercase(Locale.getDefault())
                else item.sender?.uppercase(Locale.getDefault()),
            link = item.detail?.link,
            iCalUri = (item as? Events.Event)?.ical,
            startTime = item.starttime?.toLong() ?: EMPTY_LONG,
            endTime = item.endtime?.toLong() ?: EMPTY_LONG,
            status = tileType,
            showWish = showWish
        )
    }

    /**
     * Shares teaser.top with priority but treats a missing value as 0: top 3 gives priority 3 and
     * a top teaser, top 0 gives priority 0 but no top teaser, and null gives priority 99.
     */
    private fun isTop(item: BaseNewsEvents): Boolean {
        val priority = item.teaser?.top ?: 0
        return priority > 0
    }


    // NEWS = Open till 14 days
    // EVENTS = check start time && end day & time
    fun isStillActive(uiModel: TileUiModel): Boolean {
        if (uiModel.isTeasers()) return true
        // startTime is in epoch seconds, so the clock is converted the same way; a zero or future
        // start counts as not active.
        val currentEpochSec = Date().time / 1000
        if (uiModel.startTime == 0L || uiModel.startTime > currentEpochSec) return false
        val myCalendar: Calendar = Calendar.getInstance()
        myCalendar.time = Date(uiModel.startTime * 1000)
        // Example: a start at 10:00 on the 1st gives 23:59:59 on the 15th in the default time
        // zone; only news tiles use this end.
        myCalendar.add(Calendar.DAY_OF_MONTH, ACTIVE_DAYS)
        myCalendar.set(Calendar.HOUR_OF_DAY, ACTIVE_HOURS)
        myCalendar.set(Calendar.MINUTE, ACTIVE_MINUTES)
        myCalendar.set(Calendar.SECOND, ACTIVE_SECONDS)
        val activeEndTime = myCalendar.time.time / 1000
        val isExpired: Boolean = if (uiModel.status.equals(TileType.NEWS.lowercase(), true)) {
            currentEpochSec > activeEndTime
        } else {
            // A non-news tile with endTime 0 never expires once it has started.
            uiModel.endTime > 0 && uiModel.endTime < currentEpochSec
        }
        return !isExpired
    }

    fun applyWishToTile(tile: TileUiModel, wishlist: Wishlist): TileUiModel {
        // Always returns a new copy; each wish matching both status and uid replaces it with a
        // copy built from the original tile, so the last match wins.
        var model = tile.copy()
        wishlist.wishlist?.forEach { wish ->
            if (tile.status.equals(wish.itemType?.lowercase(), true) && tile.uid == wish.detailId)
                model = tile.copy(wishId = wish.itemId)
        }
        return model
    }

    companion object {
        private const val EMPTY_STRING = ""
        private const val EMPTY_LONG = 0L
        private const val ACTIVE_DAYS = 14
        private const val ACTIVE_HOURS = 23
        private const val ACTIVE_MINUTES = 59
        private const val ACTIVE_SECONDS = 59
    }
}

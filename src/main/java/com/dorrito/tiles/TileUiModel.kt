/*
 * Serializable display state of one tile, as built by TileMapper. status holds a lowercase
 * TileType name, and the is-helpers compare it case-insensitively, so a status of "News" still
 * counts as news. wishId is the only mutable field and is filled in when a matching wish exists.
 * The default priority of 99 and the start and end times of 0 match the fallbacks the mapper uses.
 */
package com.dorrito.tiles

import com.bumptech.glide.load.model.GlideUrl
import java.io.Serializable

data class TileUiModel(
    val uid: Int? = null,
    val title: String = EMPTY_STR,
    val tileImage: String? = null,
    val glideImg: GlideUrl? = null,
    val image: String? = null,
    val subTitle: String? = null,
    val description: String? = null,
    val date: String? = null,
    val status: String,
    val sender: String? = null,
    val iCalUri: String? = null,
    val priority: Int = 99,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val link: String? = null,
    val isTopTeaser: Boolean? = false,
    var wishId: Int? = null,
    val showWish: Boolean? = null
) : Serializable {
    fun isNews(): Boolean = status.equals(TileType.NEWS.lowercase(), true)
    fun isCoupons(): Boolean = status.equals(TileType.COUPON.lowercase(), true)
    fun isEvents(): Boolean = status.equals(TileType.EVENT.lowercase(), true)
    fun isOffers(): Boolean = status.equals(TileType.OFFER.lowercase(), true)
    fun isTeasers(): Boolean = status.equals(TileType.TEASER.lowercase(), true)

    companion object {
        private const val EMPTY_STR = ""
    }
}

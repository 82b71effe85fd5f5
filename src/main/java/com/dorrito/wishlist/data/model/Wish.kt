package com.dorrito.wishlist.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One wishlist entry. [itemId] identifies the wish, [detailId] the wished shop or tile.
 * [startDate] and [endDate] are epoch seconds, 0 when unset.
 */
data class Wish(
    @SerializedName("itemId")
    @Expose
    var itemId: Int? = null,

    @SerializedName("itemType")
    @Expose
    var itemType: WishType? = null,

    @SerializedName("detailId")
    @Expose
    var detailId: Int? = null,

    @SerializedName("url")
    @Expose
    var url: String? = null,

    @SerializedName("image")
    @Expose
    var image: String? = null,

    @SerializedName("title")
    @Expose
    var title: String? = null,

    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null,

    @SerializedName("description")
    @Expose
    var description: String? = null,

    @SerializedName("startDate")
    @Expose
    var startDate: Long? = null,

    @SerializedName("endDate")
    @Expose
    var endDate: Long? = null
) : Serializable

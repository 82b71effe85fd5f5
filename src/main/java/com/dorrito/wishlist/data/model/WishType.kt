/*
 * Kinds of wish, which Gson maps to and from the lowercase JSON names in the SerializedName
 * annotations.
 */
package com.dorrito.wishlist.data.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class WishType {
    @SerializedName("empty")
    EMPTY,

    @SerializedName("shop")
    SHOP,

    @SerializedName("gastro")
    GASTRO,

    @SerializedName("event")
    EVENT,

    @SerializedName("offer")
    OFFER,

    @SerializedName("coupon")
    COUPON,

    @SerializedName("news")
    NEWS;

    /**
     * Locale.ROOT keeps the result the same in every device language, so GASTRO gives "gastro".
     */
    fun lowercase() = this.toString().lowercase(Locale.ROOT)
}

package com.dorrito.wishlist.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Text and buttons shown while the wishlist is empty.
 */
data class WishlistContent(
    @SerializedName("description")
    @Expose
    val description: String? = null,

    @SerializedName("actions")
    @Expose
    val actions: List<Action>? = null
) : Serializable {

    /**
     * [navigation] is "offers_screen" or a url.
     */
    data class Action(
        @SerializedName("text")
        @Expose
        val text: String? = null,

        @SerializedName("navigation")
        @Expose
        val navigation: String? = null
    ) : Serializable
}

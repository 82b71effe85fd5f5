/*
 * Gson model that holds a list of wishes and their content. Both fields are nullable and default
 * to null.
 */
package com.dorrito.wishlist.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Wishlist(
    @SerializedName("wishlist")
    @Expose
    val wishlist: List<Wish>? = null,

    @SerializedName("content")
    @Expose
    val content: WishlistContent? = null
) : Serializable

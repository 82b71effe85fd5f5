/*
 * Gson model for the list of shop categories, each with an id, a title, types and tags, all
 * nullable.
 */
package com.dorrito.shops.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ShopCategories : Serializable {

    @Expose
    @SerializedName("categories")
    var categories: List<Category>? = null

    /**
     * Serializable so it can be written along with ShopCategories; its tags then need Tag to be
     * serializable as well.
     */
    class Category : Serializable {

        @Expose
        @SerializedName("uid")
        var uid: Int? = null

        @Expose
        @SerializedName("title")
        var title: String? = null

        // "shop" and/or "gastro"
        @Expose
        @SerializedName("types")
        var types: List<String>? = null

        @Expose
        @SerializedName("tags")
        var tags: List<Tag>? = null
    }
}

/*
 * Gson model of a shop with contact data, links, positions, tags and opening hours. @Expose marks
 * fields for a Gson instance that excludes unannotated fields, and @SerializedName fixes the JSON
 * keys. Java serialization of a Shop also needs Openings and Tag to be serializable.
 */
package com.dorrito.shops.model

import com.dorrito.headerfooter.model.Openings
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Shop : Serializable {

    @Expose
    @SerializedName("uid")
    var uid: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("website")
    var website: String? = null

    /**
     * Gson builds Shop through its no-argument constructor, so a response without type keeps SHOP.
     */
    @Expose
    @SerializedName("type")
    var type: ShopType = ShopType.SHOP

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("phone")
    var phone: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("logo")
    var logo: String? = null

    @Expose
    @SerializedName("thumbnail")
    var thumbnail: String? = null

    @Expose
    @SerializedName("detailLink")
    var detailLink: String? = null

    @Expose
    @SerializedName("centerPlanLink")
    var centerPlanLink: String? = null

    @Expose
    @SerializedName("positions")
    var positions: List<ShopPositions>? = null

    @Expose
    @SerializedName("tags")
    var tags: List<Tag>? = null

    @Expose
    @SerializedName("openings")
    var openings: Openings? = null

    /**
     * Serializable like Shop, because a Shop's positions are serialized along with it.
     */
    class ShopPositions : Serializable {

        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("shortName")
        var shortName: String? = null
    }
}

/*
 * Gson-mapped offers payload: a nullable list of Offer entries, each adding a shop and timestamp
 * to its BaseNewsEvents fields.
 */
package com.dorrito.offerscoupons

import com.dorrito.core.model.BaseNewsEvents
import com.dorrito.shops.model.Shop
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Offers : Serializable {
    @SerializedName("offers")
    @Expose
    var offers: List<Offer>? = null
    class Offer : BaseNewsEvents(), Serializable {
        @SerializedName("shop")
        @Expose
        var shop: Shop? = null
        /**
         * Kept as the raw JSON string and not parsed into a time value.
         */
        @SerializedName("timestamp")
        @Expose
        var timestamp: String? = null
    }
}

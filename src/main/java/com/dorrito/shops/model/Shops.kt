/*
 * Wraps a shop list that Gson maps to the JSON key "shops"; the list stays null when that key is
 * absent.
 */
package com.dorrito.shops.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Shops : Serializable {

    @Expose
    @SerializedName("shops")
    var shops: List<com.dorrito.shops.model.Shop>? = null
}

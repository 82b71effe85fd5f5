/*
 * Holds a tag's uid, which Gson maps to the JSON key "uid"; it stays null until set.
 */
package com.dorrito.shops.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Tag: Serializable {

    @Expose
    @SerializedName("uid")
    var uid: Int? = null
}

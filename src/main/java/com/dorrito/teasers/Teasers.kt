/*
 * Gson model of the teasers response: a nullable teaser list, each teaser adding a raw string
 * timestamp to the fields it inherits from BaseNewsEvents.
 */
package com.dorrito.teasers

import com.dorrito.core.model.BaseNewsEvents
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Teasers : Serializable {

    @Expose
    @SerializedName("contentTeasers")
    var contentTeasers: List<Teaser>? = null

    class Teaser : BaseNewsEvents(), Serializable {

        @Expose
        @SerializedName("timestamp")
        var timestamp: String? = null
    }
}

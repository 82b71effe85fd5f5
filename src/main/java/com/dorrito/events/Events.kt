/*
 * Gson model for an events response, with a nullable list under "events", where each item extends
 * BaseNewsEvents and adds an optional "ical" string.
 */
package com.dorrito.events

import com.dorrito.core.model.BaseNewsEvents
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Events : Serializable {
    @SerializedName("events")
    @Expose
    var events: List<Event>? = null

    class Event : BaseNewsEvents(), Serializable {
        @SerializedName("ical")
        @Expose
        var ical: String? = null
    }
}

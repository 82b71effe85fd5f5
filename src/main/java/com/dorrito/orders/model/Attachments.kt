/*
 * Gson model that pairs an order ID with its list of attachments, each a file name and URL. Keys
 * map through SerializedName, and missing keys leave properties null.
 */
package com.dorrito.orders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Documents (PDF) attached to one order, answer of orders/{orderId}/attachments.
 */
class Attachments : Serializable {

    @SerializedName("orderId")
    @Expose
    var orderId: String? = null

    @SerializedName("attachments")
    @Expose
    var attachments: List<Attachment>? = null

    class Attachment : Serializable {

        @SerializedName("fileName")
        @Expose
        var fileName: String? = null

        @SerializedName("url")
        @Expose
        var url: String? = null
    }
}

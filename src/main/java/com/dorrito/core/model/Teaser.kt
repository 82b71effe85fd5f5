/*
 * Gson model of an item's teaser: title, image, abstract and an integer "top", each null when
 * absent from the JSON.
 */
package com.dorrito.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Teaser : Serializable {

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("abstract")
    @Expose
    var abstract: String? = null

    @SerializedName("top")
    @Expose
    var top: Int? = null
}

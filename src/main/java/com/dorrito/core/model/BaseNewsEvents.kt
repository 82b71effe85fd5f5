/*
 * Gson base model shared by several feed items. It holds uid, date, sender, start and end time, a
 * Teaser and a Detail, all nullable. It is Serializable, so the object can travel in a Bundle or
 * an Intent.
 */
package com.dorrito.core.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Common part of the news, events, offers, coupons, teasers and blog items.
 * [starttime] and [endtime] are epoch seconds.
 */
open class BaseNewsEvents : Serializable {

    @SerializedName("uid")
    @Expose
    var uid: Int? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("sender")
    @Expose
    var sender: String? = null

    /**
     * Both times arrive as strings, so callers must parse them before comparing.
     */
    @SerializedName("starttime")
    @Expose
    var starttime: String? = null

    @SerializedName("endtime")
    @Expose
    var endtime: String? = null

    @SerializedName("teaser")
    @Expose
    var teaser: Teaser? = null

    @SerializedName("detail")
    @Expose
    var detail: Detail? = null

    /**
     * Nested Gson model for the "detail" object: image, content, abstract and link, each null when
     * absent.
     */
    class Detail : Serializable {

        @SerializedName("image")
        @Expose
        var image: String? = null

        @SerializedName("content")
        @Expose
        var content: String? = null

        @SerializedName("abstract")
        @Expose
        var abstract: String? = null

        @SerializedName("link")
        @Expose
        var link: String? = null
    }
}

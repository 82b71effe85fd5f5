/*
 * Gson-bound model of the news response: an optional list of news items, each with a timestamp
 * string and a shop, plus opening-hours types for daily and holiday schedules that share the Hours
 * range type. Every field is nullable and defaults to null, so a key missing from the JSON leaves
 * that field null rather than failing. All classes are Serializable.
 */
package com.dorrito.news

import com.dorrito.core.model.BaseNewsEvents
import com.dorrito.shops.model.Shop
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class News : Serializable {

    @SerializedName("news")
    @Expose
    var news: List<NewsItem>? = null

    /**
     * Extends BaseNewsEvents, and adds only a raw timestamp string and the related shop.
     */
    class NewsItem : BaseNewsEvents(), Serializable {

        @SerializedName("timestamp")
        @Expose
        var timestamp: String? = null

        @SerializedName("shop")
        @Expose
        var shop: Shop? = null

    }

    /**
     * Each day carries two separate ranges, hours and hoursExt, and each range has its own display
     * text.
     */
    class OpeningDailyHours : Serializable {

        @SerializedName("dayOfWeek")
        @Expose
        var dayOfWeek: Int? = null

        @SerializedName("hours")
        @Expose
        var hours: Hours? = null

        @SerializedName("hoursText")
        @Expose
        var hoursText: String? = null

        @SerializedName("hoursExt")
        @Expose
        var hoursExt: Hours? = null

        @SerializedName("hoursExtText")
        @Expose
        var hoursExtText: String? = null

        /**
         * Nullable Boolean, so an absent flag stays null and is not the same as false.
         */
        @SerializedName("isClosed")
        @Expose
        var isClosed: Boolean? = null

    }

    class Hours : Serializable {

        @SerializedName("from")
        @Expose
        var from: Int? = null

        @SerializedName("till")
        @Expose
        var till: Int? = null

    }

    /**
     * Keeps both the raw date string and a preformatted version, alongside one hours range and its
     * text.
     */
    class OpeningHoliday : Serializable {

        @SerializedName("date")
        @Expose
        var date: String? = null

        @SerializedName("formattedDate")
        @Expose
        var formattedDate: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("hours")
        @Expose
        var hours: Hours? = null

        @SerializedName("hoursText")
        @Expose
        var hoursText: String? = null

        @SerializedName("isClosed")
        @Expose
        var isClosed: Boolean? = null

    }

}

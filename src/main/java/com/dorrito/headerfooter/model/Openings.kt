/*
 * Gson-mapped data for opening information read from JSON. Weekly entries, holidays and special
 * days each arrive as a string-keyed map of their own entry type, and Hours is shared by weekly
 * entries and holidays. Every field is nullable, so a missing key leaves null behind, and each
 * field carries @Expose so it is still mapped when Gson is set to skip unannotated fields.
 */
package com.dorrito.headerfooter.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.HashMap

class Openings : Serializable {
    @SerializedName("weekly")
    @Expose
    var weekly: HashMap<String, Week>? = null

    @SerializedName("holidays")
    @Expose
    var holidays: HashMap<String, Holiday>? = null

    @SerializedName("specialDays")
    @Expose
    var specialDays: HashMap<String, SpecialDay>? = null

    class Week : Serializable {
        @SerializedName("isClosed")
        @Expose
        var isClosed: Boolean? = null

        @SerializedName("dayOfWeek")
        @Expose
        var dayOfWeek: Int? = 0

        @SerializedName("hoursText")
        @Expose
        var hoursText: String? = null

        /**
         * Weekly entries can carry two ranges, hours and hoursExt, each with its own text form
         * beside it.
         */
        @SerializedName("hours")
        @Expose
        var hours: Hours? = null

        @SerializedName("hoursExtText")
        @Expose
        var hoursExtText: String? = null

        @SerializedName("hoursExt")
        @Expose
        var hoursExt: Hours? = null
    }

    class Holiday : Serializable {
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

        @SerializedName("dayOfWeek")
        @Expose
        var dayOfWeek: Int? = null
    }

    /**
     * The from and till values are taken from JSON as they are and are not checked or ordered
     * here.
     */
    class Hours : Serializable {
        @SerializedName("from")
        @Expose
        var from: Int? = null

        @SerializedName("till")
        @Expose
        var till: Int? = null
    }

    class SpecialDay : Serializable {
        @SerializedName("date")
        @Expose
        var date: String? = null

        @SerializedName("formattedDate")
        @Expose
        var formattedDate: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        /**
         * Unlike Holiday.hours, this is a list of strings rather than an Hours object, so the JSON
         * shape for a special day differs.
         */
        @SerializedName("hours")
        @Expose
        var hours: List<String>? = null
    }
}

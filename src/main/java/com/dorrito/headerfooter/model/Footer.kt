/*
 * Gson model for footer JSON: a column with opening hours and a center address, plus a list of
 * bottom links. Each property maps to the JSON key named in its SerializedName. A key that is
 * absent leaves the property null, so readers must null-check every level. Every nested type
 * implements Serializable, because Java serialization of a Footer also writes each object it
 * references.
 */
package com.dorrito.headerfooter.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Footer : Serializable {
    /**
     * Expose takes effect only when the Gson instance is built to skip fields without it; in that
     * case these annotations decide which properties are read.
     */
    @SerializedName("footerColumn")
    @Expose
    var footerColumn: FooterColumn? = null

    @SerializedName("footerBottomMiddle")
    @Expose
    var footerBottomMiddle: List<Link>? = null

    class FooterColumn : Serializable {
        @SerializedName("openingHours")
        @Expose
        var openingHours: OpeningHours? = null

        @SerializedName("centerAddress")
        @Expose
        var centerAddress: CenterAddress? = null
    }

    class OpeningHours : Serializable {
        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("openOn")
        @Expose
        var openOn: List<OpenOn>? = null

        @SerializedName("teaser")
        @Expose
        var teaser: Teaser? = null
    }

    /**
     * One entry per weekday row; weekday and time stay as the raw JSON strings and are not parsed.
     */
    class OpenOn : Serializable {
        @SerializedName("weekday")
        @Expose
        var weekday: String? = null

        @SerializedName("time")
        @Expose
        var time: String? = null
    }

    class Teaser : Serializable {
        @SerializedName("teaserText")
        @Expose
        var teaserText: String? = null

        @SerializedName("additionalInformation")
        @Expose
        var additionalInformation: String? = null
    }

    class CenterAddress : Serializable {
        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("address")
        @Expose
        var address: String? = null

        @SerializedName("contactItems")
        @Expose
        var contactItems: List<ContactItem>? = null
    }

    class ContactItem : Serializable {
        @SerializedName("icon")
        @Expose
        var icon: String? = null

        @SerializedName("altText")
        @Expose
        var altText: String? = null

        /**
         * The property name matches the JSON key contectText exactly, so changing the key string
         * would leave this property null.
         */
        @SerializedName("contectText")
        @Expose
        var contectText: String? = null

        @SerializedName("url")
        @Expose
        var url: String? = null

        @SerializedName("urlTarget")
        @Expose
        var urlTarget: String? = null
    }

    class Link : Serializable {
        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("url")
        @Expose
        var url: String? = null
    }
}

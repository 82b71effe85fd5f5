/*
 * Gson-mapped style settings read from JSON: integer theme values, color strings, font names and a
 * header-variant flag. All fields are nullable and keep null when their keys are missing, and none
 * of the values are parsed or checked here.
 */
package com.dorrito.headerfooter.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WebStyles : Serializable {
    /**
     * The property is bound to the JSON key by the annotation, so renaming the Kotlin property
     * does not change which key is read.
     */
    @SerializedName("themas")
    @Expose
    var themas: Themas? = null

    @SerializedName("colors")
    @Expose
    var colors: Colors? = null

    @SerializedName("fonts")
    @Expose
    var fonts: Fonts? = null

    class Themas : Serializable {
        @SerializedName("communicationGroup")
        @Expose
        var communicationGroup: Int? = null

        @SerializedName("communicationLine")
        @Expose
        var communicationLine: Int? = null
    }

    class Fonts : Serializable {
        @SerializedName("bodyWebFont")
        @Expose
        var bodyWebFont: String? = null

        @SerializedName("headlineWebFont")
        @Expose
        var headlineWebFont: String? = null
    }

    class Colors : Serializable {
        @SerializedName("primaryColor")
        @Expose
        var primaryColor: String? = null

        @SerializedName("secondaryColor")
        @Expose
        var secondaryColor: String? = null

        /**
         * Nullable Boolean, so an absent key (null) can be told apart from an explicit false.
         */
        @SerializedName("isWhiteHeaderVariant")
        @Expose
        var isWhiteHeaderVariant: Boolean? = null
    }
}

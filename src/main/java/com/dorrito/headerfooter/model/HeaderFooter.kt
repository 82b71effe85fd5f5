/*
 * Root object for the header/footer JSON. Gson maps each top-level key to one section, and each
 * section stays null when its key is absent.
 */
package com.dorrito.headerfooter.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HeaderFooter : Serializable{
    @SerializedName("header")
    @Expose
    var header: Header? = null
    @SerializedName("footer")
    @Expose
    var footer: Footer? = null
    @SerializedName("webStyles")
    @Expose
    var webStyles: WebStyles? = null
    @SerializedName("centerData")
    @Expose
    var centerData: CenterData? = null
    @SerializedName("openings")
    @Expose
    var openings: Openings? = null

    /**
     * cmpIdApp is a non-null Int defaulting to 0. An absent key, or a JSON null that Gson skips
     * for this primitive field, leaves 0 rather than null, unlike the nullable cmpId string.
     */
    class CenterData : Serializable {
        @SerializedName("cmpId")
        @Expose
        var cmpId: String? = null
        @SerializedName("cmpIdApp")
        @Expose
        var cmpIdApp: Int = 0
        @SerializedName("shortCode")
        @Expose
        var shortCode: String? = null
        @SerializedName("email")
        @Expose
        var email: String? = null
        @SerializedName("gaId")
        @Expose
        var gaId: String? = null

    }
}

/*
 * Holds one email address entry that Gson fills from snake_case JSON keys; every field stays null
 * when its key is absent, and Serializable allows Java serialization of the object.
 */
package com.dorrito.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Email : Serializable {

    @SerializedName("email_address")
    @Expose
    var emailAddress: String? = null

    @SerializedName("email_address_id")
    @Expose
    var emailAddressId: String? = null

    /**
     * These flags are nullable Booleans, so a missing key reads as null rather than false.
     */
    @SerializedName("invalid_email")
    @Expose
    var invalidEmail: Boolean? = null

    @SerializedName("opt_out")
    @Expose
    var optOut: Boolean? = null

    @SerializedName("primary_address")
    @Expose
    var primaryAddress: Boolean? = null

    @SerializedName("reply_to_address")
    @Expose
    var replyToAddress: Boolean? = null
}

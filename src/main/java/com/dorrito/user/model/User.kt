/*
 * Gson model of a user with an id, a full name and a list of emails, every field nullable;
 * MyProfileUiMapper picks the shown address from emails.
 */
package com.dorrito.user.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The logged-in user, answer of users/whoami.
 */
class User : Serializable {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("full_name")
    @Expose
    var fullName: String? = null

    @SerializedName("emails")
    @Expose
    var emails: List<Email>? = null
}

/*
 * Gson model pairing a link with an optional item under "data-protection-app".
 */
package com.dorrito.pagecontents

import com.google.gson.annotations.SerializedName

data class DataProtectionApp (
    val link: String,
    @SerializedName("data-protection-app")
    val contentPageItem: ContentPageItem?
)

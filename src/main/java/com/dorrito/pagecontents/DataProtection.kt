/*
 * Gson model pairing a link with an optional item under "data-protection".
 */
package com.dorrito.pagecontents

import com.google.gson.annotations.SerializedName

data class DataProtection (
    val link: String,
    @SerializedName("data-protection")
    val contentPageItem: ContentPageItem?
)

/*
 * Gson model pairing a link with an optional item under "legal".
 */
package com.dorrito.pagecontents

import com.google.gson.annotations.SerializedName

data class Legal (
    val link: String,
    @SerializedName("legal")
    val contentPageItem: ContentPageItem?
)

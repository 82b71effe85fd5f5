/*
 * Gson model pairing a link with an optional item under "imprint".
 */
package com.dorrito.pagecontents

import com.google.gson.annotations.SerializedName

data class Imprint(
    val link: String,
    @SerializedName("imprint")
    val contentPageItem: ContentPageItem?
)

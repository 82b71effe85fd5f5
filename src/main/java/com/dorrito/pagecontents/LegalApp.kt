/*
 * Gson model pairing a link with an optional item under "legal-app".
 */
package com.dorrito.pagecontents

import com.google.gson.annotations.SerializedName

data class LegalApp (
    val link: String,
    @SerializedName("legal-app")
    val contentPageItem: ContentPageItem?
)

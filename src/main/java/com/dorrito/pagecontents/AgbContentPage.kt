/*
 * Gson-mapped holder for a link plus several optional content page items, where each
 * @SerializedName maps a hyphenated JSON key to a camel-case property.
 */
package com.dorrito.pagecontents

import com.google.gson.annotations.SerializedName

data class AgbContentPage(
    val link: String,
    @SerializedName("agb-center")
    val agbCenter: ContentPageItem?,
    @SerializedName("agb-login")
    val agbLogin: ContentPageItem?,
    @SerializedName("agb-gutscheinverkauf")
    val agbGutscheinverkauf: ContentPageItem?,
    @SerializedName("agb-app")
    val agbApp: ContentPageItem?,
    @SerializedName("agb-voucher")
    val agbVoucher: ContentPageItem?,
    @SerializedName("agb-products")
    val agbProducts: ContentPageItem?,
    @SerializedName("agb-digital-mall")
    val agbDigitalMall: ContentPageItem?
)

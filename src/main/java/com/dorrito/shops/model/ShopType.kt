/*
 * Shop categories, which Gson reads and writes as the strings "shop" and "gastro".
 */
package com.dorrito.shops.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class ShopType {
    @SerializedName("shop")
    SHOP,

    @SerializedName("gastro")
    GASTRO;

    /**
     * Lowercases the constant name, so GASTRO gives "gastro", which matches its Gson name.
     */
    fun lowercase() = this.toString().lowercase(Locale.getDefault())
}

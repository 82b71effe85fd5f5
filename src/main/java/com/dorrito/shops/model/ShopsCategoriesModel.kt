/*
 * Groups shop categories, shops, a wishlist and settings into one value; categories and settings
 * are read-only, while shops and wishlist can be reassigned.
 */
package com.dorrito.shops.model

import com.dorrito.settings.Settings
import com.dorrito.wishlist.data.model.Wishlist

data class ShopsCategoriesModel(
        val categories: com.dorrito.shops.model.ShopCategories,
        var shops: com.dorrito.shops.model.Shops,
        var wishlist: Wishlist,
        val settings: Settings
)

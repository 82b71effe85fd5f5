/*
 * Groups shops, a wishlist and settings into one value; only settings is read-only after
 * construction.
 */
package com.dorrito.shops.model

import com.dorrito.settings.Settings
import com.dorrito.wishlist.data.model.Wishlist

data class ShopsModel(
        var shops: com.dorrito.shops.model.Shops,
        var wishlist: Wishlist,
        val settings: Settings
)

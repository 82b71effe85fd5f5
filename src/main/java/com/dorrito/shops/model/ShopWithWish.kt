/*
 * Groups one shop with one wish and the settings in a single value, with every field reassignable.
 */
package com.dorrito.shops.model

import com.dorrito.settings.Settings
import com.dorrito.wishlist.data.model.Wish

data class ShopWithWish(
    var shop: com.dorrito.shops.model.Shop,
    var wish: Wish,
    var settings: Settings
)

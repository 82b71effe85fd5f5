/*
 * Groups a news event, a wish and the app settings into one mutable value.
 */
package com.dorrito.tiles

import com.dorrito.core.model.BaseNewsEvents
import com.dorrito.settings.Settings
import com.dorrito.wishlist.data.model.Wish

data class TileWithWishModel(
    var baseNewsEvents: BaseNewsEvents,
    var wish: Wish,
    var settings: Settings
)

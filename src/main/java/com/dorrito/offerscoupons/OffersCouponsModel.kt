/*
 * Holds offers, coupons, wishlist and settings for the mapper to turn into tiles.
 */
package com.dorrito.offerscoupons

import com.dorrito.coupons.Coupons
import com.dorrito.settings.Settings
import com.dorrito.wishlist.data.model.Wishlist

data class OffersCouponsModel(
    var offers: Offers, var coupons: Coupons, var wishlist: Wishlist, var settings: Settings
)

/*
 * Groups the coupons, events, news, offers, wishlist and settings data into one mutable holder, so
 * a single object can carry all of these parts together.
 */
package com.dorrito.homedata

import com.dorrito.coupons.Coupons
import com.dorrito.events.Events
import com.dorrito.news.News
import com.dorrito.offerscoupons.Offers
import com.dorrito.settings.Settings
import com.dorrito.wishlist.data.model.Wishlist

data class HomeModel(
    var coupons: Coupons,
    var events: Events,
    var news: News,
    var offers: Offers,
    var wishlist: Wishlist,
    var settings: Settings
)

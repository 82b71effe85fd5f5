/*
 * Holds the four inputs that NewsEventsMapper combines: news, events, the wishlist, and the
 * settings that control wishlist display.
 */
package com.dorrito.newsevents

import com.dorrito.events.Events
import com.dorrito.news.News
import com.dorrito.settings.Settings
import com.dorrito.wishlist.data.model.Wishlist

data class NewsEventsModel(
    var news: News,
    var events: Events,
    var wishlist: Wishlist,
    var settings: Settings
)

/*
 * Binds WishlistService to WishlistServiceProvider as a singleton within the scope that installs
 * this module.
 */
package com.dorrito.wishlist.data

import toothpick.config.Module

class WishlistModule : Module() {

    init {
        bind(WishlistService::class.java)
                .toProvider(WishlistServiceProvider::class.java)
                .singleton()
    }
}

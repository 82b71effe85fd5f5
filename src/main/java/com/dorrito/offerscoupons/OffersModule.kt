/*
 * Binds the offers service to its provider as one shared instance.
 */
package com.dorrito.offerscoupons

import toothpick.config.Module

class OffersModule : Module() {
    init {
        bind(OffersService::class.java).toProvider(OffersServiceProvider::class.java).singleton()
    }
}

/*
 * Binds TeasersService to a singleton that TeasersServiceProvider builds.
 */
package com.dorrito.teasers

import toothpick.config.Module

class TeasersModule : Module() {
    init {
        bind(TeasersService::class.java).toProvider(TeasersServiceProvider::class.java).singleton()
    }
}

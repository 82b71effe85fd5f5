/*
 * Binds ShopsService to ShopsServiceProvider, scoped as one shared singleton.
 */
package com.dorrito.shops

import toothpick.config.Module

class ShopsModule : Module() {
    init {
        bind(ShopsService::class.java).toProvider(ShopsServiceProvider::class.java).singleton()
    }
}

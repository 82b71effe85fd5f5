/*
 * Toothpick module that binds CouponsService to CouponsServiceProvider, marked as singleton.
 */
package com.dorrito.coupons

import toothpick.config.Module

class CouponsModule : Module() {

    init {
        bind(CouponsService::class.java)
            .toProvider(CouponsServiceProvider::class.java)
            .singleton()
    }
}

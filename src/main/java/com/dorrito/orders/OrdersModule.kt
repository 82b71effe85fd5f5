/*
 * Binds OrdersService to OrdersServiceProvider in Toothpick, marked singleton.
 */
package com.dorrito.orders

import toothpick.config.Module

class OrdersModule : Module() {
    init {
        bind(OrdersService::class.java).toProvider(OrdersServiceProvider::class.java).singleton()
    }
}

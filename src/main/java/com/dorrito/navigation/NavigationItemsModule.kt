/*
 * Binds NavigationItemsService to NavigationItemsServiceProvider in Toothpick, with the binding
 * marked singleton.
 */
package com.dorrito.navigation

import toothpick.config.Module

class NavigationItemsModule : Module() {
    
    init {
        bind(NavigationItemsService::class.java)
            .toProvider(NavigationItemsServiceProvider::class.java)
            .singleton()
    }
}

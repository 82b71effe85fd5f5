/*
 * Toothpick binding that makes NewsService a singleton built by NewsServiceProvider.
 */
package com.dorrito.news

import toothpick.config.Module

class NewsModule : Module() {

    init {
        bind(NewsService::class.java).toProvider(NewsServiceProvider::class.java).singleton()
    }

}

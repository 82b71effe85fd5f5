/*
 * Binds BlogsService so that Toothpick obtains it through BlogsServiceProvider, marked singleton.
 */
package com.dorrito.blogs

import toothpick.config.Module

class BlogsModule : Module() {

    init {
        bind(BlogsService::class.java).toProvider(BlogsServiceProvider::class.java).singleton()
    }

}

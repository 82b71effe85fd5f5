/*
 * Binds AppContentService to one shared instance built by AppContentServiceProvider.
 */
package com.dorrito.content

import toothpick.config.Module

class AppContentModule : Module() {

    init {
        bind(AppContentService::class.java).toProvider(AppContentServiceProvider::class.java).singleton()
    }
}

package com.dorrito.events

import toothpick.config.Module

/**
 * Events module
 *
 * @constructor Create empty Events module
 */
class EventsModule : Module() {
    init {
        bind(EventsService::class.java).toProvider(EventsServiceProvider::class.java).singleton()
    }
}

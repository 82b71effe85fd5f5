/*
 * Toothpick module binding ContentPagesService to ContentPagesServiceProvider, marked singleton.
 */
package com.dorrito.pagecontents

import toothpick.config.Module

class ContentPagesModule : Module() {

    init {
        bind(ContentPagesService::class.java).toProvider(ContentPagesServiceProvider::class.java).singleton()
    }
}

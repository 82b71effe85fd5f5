/*
 * Binds HeaderFooterService so Toothpick builds it through HeaderFooterServiceProvider once and
 * reuses it.
 */
package com.dorrito.headerfooter

import toothpick.config.Module

class HeaderFooterModule : Module() {
    init {
        bind(HeaderFooterService::class.java).toProvider(HeaderFooterServiceProvider::class.java).singleton()
    }
}

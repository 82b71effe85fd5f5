/*
 * Toothpick module that binds both AppUrlNavigator and UrlNavigator to AppUrlNavigatorImpl, each
 * with a singleton binding, so either interface can be injected.
 */
package com.dorrito.content

import com.dorrito.content.navigator.AppUrlNavigator
import com.dorrito.content.navigator.AppUrlNavigatorImpl
import com.veldazo.commons.UrlNavigator
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ContentModule : Module() {
    init {
        bind<AppUrlNavigator>().to<AppUrlNavigatorImpl>().singleton()
        bind<UrlNavigator>().to<AppUrlNavigatorImpl>().singleton()
    }
}

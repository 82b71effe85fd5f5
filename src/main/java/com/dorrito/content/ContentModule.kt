package com.dorrito.content

import com.dorrito.content.navigator.AppUrlNavigator
import com.dorrito.content.navigator.AppUrlNavigatorImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ContentModule : Module() {
    init {
        bind<AppUrlNavigator>().to<AppUrlNavigatorImpl>().singleton()
    }
}

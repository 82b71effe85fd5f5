/*
 * Forwards screen load and hide events to every presenter in the injected ActivityPlugins list, in
 * list order.
 */
package com.veldazo.presentation.plugins

import javax.inject.Inject

class ActivityPluginPresenter @Inject constructor(private val plugins: ActivityPlugins) {
    fun onScreenLoad() {
        for (plugin in plugins.plugins) {
            plugin.onScreenLoad()
        }
    }

    fun onScreenHide() {
        for (plugin in plugins.plugins) {
            plugin.onScreenHide()
        }
    }
}

/*
 * Provides an ActivityPlugins whose list is always empty, so the screen load and hide loops in
 * ActivityPluginPresenter do nothing; each get() call returns a new object.
 */
package com.veldazo.presentation.plugins

import com.veldazo.presentation.PntPresenter

import javax.inject.Inject
import javax.inject.Provider

import kotlin.collections.emptyList

class ActivityPluginsProviderNoOp @Inject constructor() : Provider<ActivityPlugins> {
    override fun get(): ActivityPlugins {
        return object : ActivityPlugins {
            override val plugins: List<PntPresenter<*, *>>
                get() = emptyList()
        }
    }
}

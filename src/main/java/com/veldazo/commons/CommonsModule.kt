package com.veldazo.commons

import com.veldazo.app.state.AppStateDetector
import com.veldazo.app.state.AppStateDetectorProvider
import toothpick.config.Module

/**
 * Binds the commons services; the app adds the @DebugState, @AppVersionName and @AppFlavor values in [initialize].
 */
abstract class CommonsModule : Module() {

    init {
        bind(GlobalPreferences::class.java).to(GlobalPreferencesImpl::class.java)
        bind(GlobalSettings::class.java).to(GlobalSettingsImpl::class.java)
        bind(AppStateDetector::class.java).toProvider(AppStateDetectorProvider::class.java).providesSingleton()
        initialize()
    }

    abstract fun initialize()
}

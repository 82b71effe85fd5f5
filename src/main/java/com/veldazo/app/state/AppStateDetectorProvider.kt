package com.veldazo.app.state

import android.app.Application
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates the [AppStateDetector] and registers it for the activity lifecycle of the application.
 */
class AppStateDetectorProvider @Inject constructor(
    private val application: Application,
    private val rxAppState: RxAppState
) : Provider<AppStateDetector> {

    override fun get(): AppStateDetector {
        val detector = AppStateDetector(rxAppState)
        application.registerActivityLifecycleCallbacks(detector)
        return detector
    }
}

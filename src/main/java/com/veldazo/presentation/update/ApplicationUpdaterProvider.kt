/*
 * Builds ApplicationUpdater instances for injection from the injected state detector, update
 * manager, error reporter, package manager and activity holder, calling register on each before
 * handing it out.
 */
package com.veldazo.presentation.update

import com.google.android.play.core.appupdate.AppUpdateManager
import com.veldazo.app.state.AppStateDetector
import com.veldazo.commons.CurrentActivityHolder
import com.veldazo.logging.ErrorMetadataReporter

import javax.inject.Inject
import javax.inject.Provider

class ApplicationUpdaterProvider @Inject constructor(
    private val appStateDetector: AppStateDetector,
    private val appUpdateManager: AppUpdateManager,
    private val errorMetadataReporter: ErrorMetadataReporter,
    private val appPackageManager: AppPackageManager,
    private val currentContextHolder: CurrentActivityHolder
) : Provider<ApplicationUpdater> {

    override fun get(): ApplicationUpdater {
        // Arguments are positional, and the package manager goes second here, unlike in this
        // class's constructor.
        return ApplicationUpdater(
            appStateDetector,
            appPackageManager,
            appUpdateManager,
            errorMetadataReporter,
            currentContextHolder
        ).apply {
            // Each get call returns a new, already-registered updater.
            register()
        }
    }
}

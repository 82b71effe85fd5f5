/*
 * Supplies the injector with a Play Core AppUpdateManager built from the application context; each
 * get() call asks the factory again.
 */
package com.veldazo.presentation.update

import android.app.Application

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import javax.inject.Inject
import javax.inject.Provider

class AppUpdateManagerProvider @Inject constructor(private val application: Application): Provider<AppUpdateManager> {
    override fun get(): AppUpdateManager {
        return AppUpdateManagerFactory.create(application)
    }
}

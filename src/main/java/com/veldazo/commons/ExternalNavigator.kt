package com.veldazo.commons

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.veldazo.commons.managers.AppPackageManager
import javax.inject.Inject
import timber.log.Timber

/**
 * Opens other apps from the given activity.
 */
class ExternalNavigator @Inject constructor(
    private val activity: Activity,
    private val appPackageManager: AppPackageManager
) {

    /** Opens this app's page in the store app, or in the browser when there is no store app. */
    fun openAppStore() = start(appPackageManager.getAppStoreIntent())

    fun openBrowser(url: String) = start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    private fun start(intent: Intent): Boolean = try {
        activity.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No app to open %s", intent.data)
        false
    }
}

/*
 * Gives package-level facts and store links for the running app from the injected Application.
 * getInstallDate reads the first-install time of its own package. getAppStoreIntent prefers a
 * market: link and falls back to the https store page when no activity resolves the first one.
 * Both links are a fixed prefix followed by the package name.
 */
package com.veldazo.commons.managers

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPackageManager @Inject constructor(private val application: Application) {

    fun getInstallDate(): Long {
        val packageName = getPackageName()
        try {
            return application.packageManager.getPackageInfo(packageName, 0).firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            // Rewrapped as an unchecked exception, so callers need not catch it.
            throw IllegalStateException("Cannot get installation date", e)
        }
    }

    fun getPackageName(): String = application.applicationContext.packageName

    fun getAppStoreIntent(): Intent {
        val intent = buildIntent(APP_GOOGLE_PLAY_LINK)
        val packageManager = application.applicationContext.packageManager
        if (packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            ).isEmpty()
        ) {
            return buildIntent(WEB_GOOGLE_PLAY_LINK)
        }
        return intent
    }

    private fun buildIntent(storeLinkPrefix: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(storeLinkPrefix + getPackageName()))
    }

    companion object {
        private const val APP_GOOGLE_PLAY_LINK = "market://details?id="
        private const val WEB_GOOGLE_PLAY_LINK =
            "https://play.google.com/store/apps/details?id="
    }
}

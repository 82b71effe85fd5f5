/*
 * Reads this app's package name and first install time from the PackageManager, and builds a view
 * intent for the app's store page that prefers a store app and otherwise opens the web page.
 */
package com.veldazo.presentation.update

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPackageManager @Inject constructor(private val application: Application) {

    companion object {
        private const val APP_GOOGLE_PLAY_LINK = "market://details?id="
        private const val WEB_GOOGLE_PLAY_LINK = "https://play.google.com/store/apps/details?id="
    }

    /**
     * Looks up package info for the app's own package with no flags; a missing package is turned
     * into an IllegalStateException instead of a sentinel return value.
     */
    fun getInstallDate(): Long {
        return try {
            val packageInfo = application.packageManager.getPackageInfo(packageName, 0)
            packageInfo.firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            throw IllegalStateException("Cannot get installation date", e)
        }
    }

    /**
     * Read from the application context on every access, so nothing is cached.
     */
    val packageName: String
        get() = application.applicationContext.packageName

    // Falls back to the web store link when no app can handle the market link
    val appStoreIntent: Intent
        get() {
            val appStoreIntent = buildIntent(APP_GOOGLE_PLAY_LINK)
            // MATCH_DEFAULT_ONLY limits the query to activities that take an implicit ACTION_VIEW
            // with the default category, which matches how the intent would be resolved when
            // started.
            val resolveInfoList = application.applicationContext.packageManager.queryIntentActivities(appStoreIntent, PackageManager.MATCH_DEFAULT_ONLY)
            val storeExists = resolveInfoList.isNotEmpty()
            return if (storeExists) appStoreIntent else buildIntent(WEB_GOOGLE_PLAY_LINK)
        }

    private fun buildIntent(storeLinkPrefix: String): Intent {
        // Appends the package name to the prefix, so both store intents point at this same app.
        return Intent(Intent.ACTION_VIEW, Uri.parse(storeLinkPrefix + packageName))
    }
}

/*
 * Answers questions about the device, locale and build from Build constants, the application's
 * resource configuration, and the injected version name and flavor. The content locale is the
 * first locale in that configuration, with the JVM default used when the list is empty. Content
 * language and country are derived from it. For example, version "2.1" with flavor "prod" displays
 * as "2.1 (prod)".
 */
package com.veldazo.commons

import android.app.Application
import android.os.Build
import androidx.core.os.ConfigurationCompat
import com.veldazo.annotations.AppFlavor
import com.veldazo.annotations.AppVersionName
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlobalSettingsImpl @Inject constructor(
    private val application: Application,
    @AppVersionName private val versionName: String,
    @AppFlavor private val flavor: String
) : GlobalSettings {

    override fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    override fun getContentLocale(): Locale =
        ConfigurationCompat.getLocales(application.resources.configuration)[0] ?: Locale.getDefault()

    override fun getVersionName(): String = versionName

    override fun getDisplayVersionName(): String = "$versionName ($flavor)"

    override fun getBuildFlavor(): String = flavor

    override fun getClientInfoString(): String =
        "Android ${Build.VERSION.RELEASE}; ${getDeviceName()}; $versionName; $flavor"

    override fun getDeviceLanguage(): String = Locale.getDefault().language

    override fun getContentLanguage(): String = getContentLocale().language

    override fun getCountry(): String = getContentLocale().country
}

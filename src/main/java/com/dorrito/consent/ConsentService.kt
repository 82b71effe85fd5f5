/*
 * Creates the consent tool for a CMP id and keeps it so the consent view can be reopened. Each
 * time that view closes, it copies the user's consent for one vendor into settings and Firebase
 * analytics collection. Call loadCmpConsent before openCmpConsent, or opening does nothing.
 */
package com.dorrito.consent

import android.app.Application
import com.dorrito.core.util.SettingsUtil
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton
import net.consentmanager.sdk.CMPConsentTool
import net.consentmanager.sdk.consentlayer.model.CMPConfig

@Singleton
class ConsentService @Inject constructor(
    private val application: Application,
    private val settingsUtil: SettingsUtil,
    private val firebaseAnalytics: FirebaseAnalytics
) {

    private var consentTool: CMPConsentTool? = null

    fun loadCmpConsent(cmpID: Int) {
        val tool = CMPConsentTool.createInstance(
            application,
            CMPConfig.createInstance(
                cmpID,
                SERVER_DOMAIN,
                application.resources.getString(R.string.app_name),
                application.resources.getString(R.string.default_lng_iso)
            )
        )
        // Assigned before the null check, so a null result also clears any tool from an earlier
        // load.
        consentTool = tool
        tool?.setCloseCmpConsentToolViewListener {
            // One boolean drives both the stored tracking setting and analytics collection, so the
            // two stay in step.
            val consentValue = tool.hasVendorConsent(application, FIREBASE_VENDOR, false)
            settingsUtil.allowTrackingValue = consentValue
            firebaseAnalytics.setAnalyticsCollectionEnabled(consentValue)
        }
    }

    fun openCmpConsent() {
        consentTool?.openCmpConsentToolView(application)
    }

    fun exportData(): String {
        // Uses no instance state, so it runs even if loadCmpConsent never ran.
        return CMPConsentTool.exportCMPData(application)
    }

    companion object {
        private const val SERVER_DOMAIN: String = "delivery.consentmanager.net"
        private const val FIREBASE_VENDOR: String = "c32263"
    }
}

// Stand-in for the consentmanager SDK (net.consentmanager.sdk.CMPConsentTool), not served here.
// The real consent layer is a service of the CMP's server and can't be had: this stand-in keeps the consent
// (consent string and consented vendor ids) in SharedPreferences and answers from it; opening the layer shows
// nothing and reports it closed at once with the consent unchanged (no consent is ever assumed).
package net.consentmanager.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import net.consentmanager.sdk.consentlayer.model.CMPConfig;

import java.util.Collections;

public class CMPConsentTool {

    private static final String PREFS = "cmp_consent_tool";
    private static final String KEY_CONSENT_STRING = "consent_string";
    private static final String KEY_VENDOR_CONSENTS = "vendor_consents";

    /** Called on the main thread when the consent layer has been closed. */
    public interface OnCloseCmpConsentToolViewListener {
        void onConsentToolClosed();
    }

    private final CMPConfig config;
    private OnCloseCmpConsentToolViewListener closeListener;

    private CMPConsentTool(CMPConfig config) {
        this.config = config;
    }

    public static CMPConsentTool createInstance(Context context, CMPConfig config) {
        return new CMPConsentTool(config);
    }

    public void setCloseCmpConsentToolViewListener(OnCloseCmpConsentToolViewListener listener) {
        closeListener = listener;
    }

    /** Whether the stored consent includes vendorId (IAB and custom vendor ids are kept in one set). */
    public boolean hasVendorConsent(Context context, String vendorId, boolean isIABVendor) {
        return prefs(context).getStringSet(KEY_VENDOR_CONSENTS, Collections.emptySet()).contains(vendorId);
    }

    public void openCmpConsentToolView(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (closeListener != null) closeListener.onConsentToolClosed();
        });
    }

    /** The stored consent string, empty when no consent was given. */
    public static String exportCMPData(Context context) {
        return prefs(context).getString(KEY_CONSENT_STRING, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

// Stand-in for the consentmanager SDK (net.consentmanager.sdk.consentlayer.model.CMPConfig), not served here:
// the settings a CMPConsentTool is created with.
package net.consentmanager.sdk.consentlayer.model;

public class CMPConfig {

    private final int id;
    private final String serverDomain;
    private final String appName;
    private final String language;

    private CMPConfig(int id, String serverDomain, String appName, String language) {
        this.id = id;
        this.serverDomain = serverDomain;
        this.appName = appName;
        this.language = language;
    }

    /** id: the CMP code id, serverDomain: the CMP server, appName and language: shown by the consent layer. */
    public static CMPConfig createInstance(int id, String serverDomain, String appName, String language) {
        return new CMPConfig(id, serverDomain, appName, language);
    }

    @Override
    public String toString() {
        return "CMPConfig{id=" + id + ", serverDomain=" + serverDomain + ", appName=" + appName + ", language=" + language + "}";
    }
}

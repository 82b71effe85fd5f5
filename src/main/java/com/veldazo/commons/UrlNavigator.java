package com.veldazo.commons;

/**
 * Opens urls: inside the app when it can handle them, else outside.
 */
public interface UrlNavigator {

    void startInterApp(String url, boolean keepHistory, boolean transparentActivity);

    boolean startUrl(String url);

    boolean startUrlKeepHistory(String url);

    void openUrl(String url);

    void openExternalLink(String url);

    void startOnboardingWithLogout(Throwable throwable);
}

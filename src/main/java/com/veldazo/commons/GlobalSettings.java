/*
 * Argument-free getters for device, locale, version, flavor, client info, language and country
 * values, with no setters.
 */
package com.veldazo.commons;

import java.util.Locale;

public interface GlobalSettings {

    String getDeviceName();

    Locale getContentLocale();

    String getVersionName();

    String getDisplayVersionName();

    String getBuildFlavor();

    String getClientInfoString();

    String getDeviceLanguage();

    String getContentLanguage();

    String getCountry();

}

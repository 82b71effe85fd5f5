package com.veldazo.commons;

/**
 * Preferences that are kept independent of the logged in user.
 */
public interface GlobalPreferences {

    /**
     * @return the value for the authorization header ("Bearer ..."), empty when logged out
     */
    String getAccessToken();

    void setAccessToken(String accessToken);
}

/*
 * Declares the session values an implementation keeps: user name, user ID, status and password,
 * the token's retrieval time and validity, guest mode, session expiry and a usage count. It also
 * declares methods that clear the session and derive a code from the credentials.
 */
package com.veldazo.commons;

/**
 * Preferences of the current user session.
 */
public interface SessionPreferences {

    String getUserName();

    void setUserName(String userName);

    String buildSecureCode(String username, String password);

    String getUserStatus();

    void setUserStatus(String userStatus);

    void setNumberOfUsages(int numberOfUsages);

    int getUserSessionsCount();

    String getCurrentUserId();

    void setCurrentUserId(String currentUserId);

    void setStatusOrCorChanged(boolean statusOrCorChanged);

    void setTokenRetrievalTime(long timeOfRetrievalInMillis);

    long getTokenRetrievalTime();

    /**
     * Validity is given in seconds, while retrieval time is in milliseconds. One must be converted
     * before the two are combined into an expiry time.
     */
    void setTokenValidity(long validityInSeconds);

    long getTokenValidity();

    void setGuestMode();

    boolean isInGuestMode();

    boolean isSessionExpired();

    void setSessionExpired(boolean sessionExpired);

    void clearSessionPreferences();

    String getPassword();

    void setPassword(String password);

    void saveLoginData(String username, String password);
}

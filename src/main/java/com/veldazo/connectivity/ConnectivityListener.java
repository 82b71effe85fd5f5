/*
 * Callback contract for learning which of two connectivity states now holds.
 */
package com.veldazo.connectivity;

public interface ConnectivityListener {

    enum CONNECTIVITY {
        CONNECTED,
        DISCONNECTED
    }

    void onConnectivityChanged(CONNECTIVITY connectivity);

}

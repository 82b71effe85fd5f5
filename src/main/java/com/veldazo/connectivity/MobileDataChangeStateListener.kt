/*
 * On each mobile data connection state change, republishes the analyzer's last cached status and
 * ignores the state and network type it is given.
 */
package com.veldazo.connectivity

import android.telephony.PhoneStateListener
import javax.inject.Inject

class MobileDataChangeStateListener @Inject constructor(
    private val connectivityAnalyzer: ConnectivityAnalyzer,
    private val stateDispatcher: RxStateConnectivityListener,
) : PhoneStateListener() {
    override fun onDataConnectionStateChanged(state: Int, networkType: Int) {
        // This may pass null if no network callback or broadcast has been received yet.
        stateDispatcher.publishConnectivityState(connectivityAnalyzer.connectivityStatus)
    }
}

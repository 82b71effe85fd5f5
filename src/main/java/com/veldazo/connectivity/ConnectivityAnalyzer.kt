/*
 * Tracks whether the device has a default network and publishes CONNECTED or DISCONNECTED through
 * the shared RxStateConnectivityListener. On Android Q and later it registers a default-network
 * callback. On older versions it registers itself as a receiver for connectivity broadcasts and
 * asks the active network info on each one. Every update goes through
 * publishNewConnectivityStatus, which caches the value in connectivityStatus before publishing it.
 */
package com.veldazo.connectivity

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConnectivityAnalyzer
@Inject
constructor(
    private val application: Application,
    private val stateDispatcher: RxStateConnectivityListener,
    private val telephonyManager: TelephonyManager,
    private var connectivityManager: ConnectivityManager
) : BroadcastReceiver() {

    // Set after the first registration so that repeated calls to listenToConnectivityChanges
    // register only once.
    private var registered: Boolean = false

    val connectivityObservable: Observable<ConnectivityListener.CONNECTIVITY>

    // Stays null until the first callback or broadcast arrives; hasConnectivityStatus reports this
    // case.
    var connectivityStatus: ConnectivityListener.CONNECTIVITY? = null
        private set

    init {
        listenToConnectivityChanges()
        // Each subscription calls listenToConnectivityChanges again, but the registered flag turns
        // those later calls into no-ops.
        connectivityObservable =
            stateDispatcher.observe().doOnSubscribe { listenToConnectivityChanges() }
        val phoneStateListener =
            MobileDataChangeStateListener(this, stateDispatcher)
        // Mobile data state changes republish the cached status through the same dispatcher that
        // this analyzer publishes to.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_DATA_CONNECTION_STATE)
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private fun registerNetworkCallBackApi29() {
        if (!registered) {
            connectivityManager.registerDefaultNetworkCallback(
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        updateConnected()
                    }

                    override fun onLost(network: Network) {
                        updateDisconnected()
                    }
                }
            )
            // Set only after the callback is registered, so a callback is never registered twice.
            registered = true
        }
    }

    private fun updateConnected() {
        publishNewConnectivityStatus(ConnectivityListener.CONNECTIVITY.CONNECTED)
    }

    private fun updateDisconnected() {
        publishNewConnectivityStatus(ConnectivityListener.CONNECTIVITY.DISCONNECTED)
    }

    fun isConnected(): Boolean = isConnected(connectivityStatus)

    private fun isConnectedMaxApi28(): Boolean {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    private fun listenToConnectivityChanges() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            registerNetworkCallBackApi29()
        } else {
            registerBroadcastReceiverMaxApi28()
        }
    }

    private fun registerBroadcastReceiverMaxApi28() {
        if (!registered) {
            application.registerReceiver(
                this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
            registered = true
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The intent's extras are not read; the current active network decides the status.
        if (isConnectedMaxApi28()) {
            updateConnected()
        } else {
            updateDisconnected()
        }
        logStatus(intent, true)
    }

    private fun publishNewConnectivityStatus(connectivity: ConnectivityListener.CONNECTIVITY) {
        // The status is cached before it is published, so subscribers that read connectivityStatus
        // see the new value.
        this.connectivityStatus = connectivity
        stateDispatcher.publishConnectivityState(connectivity)
    }

    fun isAirplaneModeOn(): Boolean {
        // Any non-zero value counts as on; a missing setting defaults to 0, which means off.
        return Settings.Global.getInt(
            application.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0
        ) != 0
    }

    private fun logStatus(intent: Intent, onConnectivityChanged: Boolean) {
    }

    /**
     * Tells if we have a definitive connectivity status
     *
     * @return true if connected or not , else false (ie: not yet retrieved)
     */
    fun hasConnectivityStatus(): Boolean {
        return connectivityStatus != null
    }

    fun isConnected(connectivity: ConnectivityListener.CONNECTIVITY?): Boolean {
        // A null status, meaning none has been received yet, gives false.
        return connectivity === ConnectivityListener.CONNECTIVITY.CONNECTED
    }
}

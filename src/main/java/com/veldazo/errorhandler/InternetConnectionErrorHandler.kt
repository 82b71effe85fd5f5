/*
 * Claims any throwable as a connection error whenever the device is in airplane mode or offline,
 * whatever the throwable is, and shows a matching snack bar unless that is suppressed. One
 * suppression flag lasts for a single handle call; the other stays set, since this class never
 * clears it.
 */
package com.veldazo.errorhandler

import com.veldazo.commons.SnackBarConfiguration
import com.veldazo.connectivity.ConnectivityAnalyzer
import javax.inject.Inject

class InternetConnectionErrorHandler @Inject constructor(
    errorDisplayer: ErrorDisplayer,
    private val connectivityAnalyzer: ConnectivityAnalyzer,
    webApiExceptionExtractor: WebApiExceptionExtractor
) : BaseErrorHandler(errorDisplayer, webApiExceptionExtractor) {

    private var dontShowErrorNextTime: Boolean = false
    private var dontShowErrorAlways: Boolean = false

    override fun handle(throwable: Throwable?): Boolean {
        val connectionError: Boolean
        when {
            // Airplane mode is checked first, so its message wins when the device is both in
            // airplane mode and disconnected.
            connectivityAnalyzer.isAirplaneModeOn() -> {
                if (showError()) {
                    showSnackBar(R.string.AirplaneMessage)
                }
                connectionError = true
            }
            !connectivityAnalyzer.isConnected() -> {
                if (showError()) {
                    showSnackBar(R.string.alertViewNoInternetText)
                }
                connectionError = true
            }
            else -> {
                connectionError = false
            }
        }
        // The one-shot flag is cleared after every call, even when no connection error was found.
        // So calling dontShowErrorNextTime and then handle while connected leaves the next offline
        // error visible.
        if (dontShowErrorNextTime) {
            dontShowErrorNextTime = false
        }
        return connectionError
    }

    private fun showSnackBar(textRes: Int) = showSnackBarError(SnackBarConfiguration(textRes, R.color.snackBarTextColor, 0, R.color.snackBarBackgroundColor))

    fun dontShowErrorNextTime() {
        this.dontShowErrorNextTime = true
    }

    fun dontShowErrorAlways() {
        this.dontShowErrorAlways = true
    }

    fun showError(): Boolean {
        return !(dontShowErrorAlways || dontShowErrorNextTime)
    }

}

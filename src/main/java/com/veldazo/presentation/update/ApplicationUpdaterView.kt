package com.veldazo.presentation.update

/**
 * Implementations of the interface can show an indicator while the settings are being fetched.
 */
interface ApplicationUpdaterView {
    /**
     * Start the indicator.
     */
    fun startUpdateSettingsIndicator()

    /**
     * Stop the indicator.
     */
    fun stopUpdateSettingsIndicator()
}

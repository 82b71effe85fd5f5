package com.veldazo.tracking

/**
 * A class containing the settings needed to customize the user tracking
 *
 */
interface SettingsSupplier {
    fun getTrackingStringFormatRules(): List<TrackingStringFormatRule>
}

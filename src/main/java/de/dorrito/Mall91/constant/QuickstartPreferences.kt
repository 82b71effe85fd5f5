/*
 * Holds the shared-preferences key under which the FCM device token is stored.
 */
package de.dorrito.Mall91.constant

object QuickstartPreferences {
    const val DEVICE_TOKEN = "deviceToken"
}

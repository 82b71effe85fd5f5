/*
 * Injectable singleton wrapper over NativeLibrary's static getters, so callers depend on an
 * instance; each property calls NativeLibrary again on every read and caches nothing.
 */
package de.dorrito.Mall91.fcm

import de.dorrito.Mall91.NativeLibrary
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NativeLibraryProxy @Inject constructor() {

    val pushServerUrl: String
        get() = NativeLibrary.getPushServer()

    val gCMSenderId: String
        get() = NativeLibrary.getGCMSenderId()

    val xANAppName: String
        get() = NativeLibrary.getXANAppName()

    val xANAppKey: String
        get() = NativeLibrary.getXANAppKey()

    val basicToken: String
        get() = NativeLibrary.getBasicToken()
}

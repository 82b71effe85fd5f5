/*
 * Loads the native-lib shared library once, on first access to the object, and exposes its native
 * getters for the app name, key, sender id, push server and basic token.
 */
package de.dorrito.Mall91

object NativeLibrary {
    private val xANAppName: String? = null
    private val xANAppKey: String? = null
    private val gCMSenderId: String? = null
    private val pushServer : String? = null
    private val basicToken: String? = null

    init {
        System.loadLibrary("native-lib")
    }


    external fun getXANAppName(): String
    external fun getXANAppKey(): String
    external fun getGCMSenderId(): String
    external fun getPushServer(): String
    external fun getBasicToken() : String

}

/*
 * Posts a push token to the push server as a JSON body of device type, token and channel. The URL
 * is read from NativeLibraryProxy, and the request goes out through RegistrationRequest on a queue
 * from VolleyRequestFactory.
 */
package de.dorrito.Mall91.fcm

import android.content.Context
import com.android.volley.Request
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RegistrationSender @Inject constructor(
    private val nativeLibraryProxy: NativeLibraryProxy,
    private val volleyRequestFactory: VolleyRequestFactory
) {

    /**
     * The success listener does nothing and errors are only logged, so nothing here retries a
     * failed registration. Each call asks the factory for a queue built from the given context.
     */
    fun sendRegistrationToServer(token: String, context: Context) {

        val url = nativeLibraryProxy.pushServerUrl
        val params = hashMapOf<String, String>()

        params[DEVICE_KEY] = ANDROID_DEVICE_VALUE
        params[TOKEN_KEY] = token
        params[CHANNEL_KEY] = DEFAULT_CHANNEL_VALUE

        val registrationRequest = RegistrationRequest(
            nativeLibraryProxy,
            Request.Method.POST,
            url,
            JSONObject(params.toMap()),
            {},
            { error -> Timber.e(error) }
        )

        volleyRequestFactory
            .getNewRequestQueue(context)
            .add(registrationRequest)

    }

    companion object {
        private const val DEVICE_KEY = "device"
        private const val TOKEN_KEY = "token"
        private const val CHANNEL_KEY = "channel"
        private const val DEFAULT_CHANNEL_VALUE = "default"
        private const val ANDROID_DEVICE_VALUE = "android"
    }

}

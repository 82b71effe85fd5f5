/*
 * Builds the Volley JSON request that carries a push registration to the server. It adds
 * app-identification and authorization headers read from NativeLibraryProxy, and turns the reply
 * body into a JSONObject. RegistrationSender creates it and queues it.
 */
package de.dorrito.Mall91.fcm

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class RegistrationRequest(
    private val nativeLibraryProxy : NativeLibraryProxy,
    method: Int,
    url: String?,
    jsonRequest: JSONObject?,
    listener: Response.Listener<JSONObject>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(method, url, jsonRequest, listener, errorListener) {

    /**
     * A new map is built on each call instead of extending the superclass headers, so only these
     * four headers are sent. The three proxy values are read when Volley asks for headers, not
     * when the request is constructed.
     */
    override fun getHeaders(): MutableMap<String, String> {
        val headers = LinkedHashMap<String, String>()

        headers[CONTENT_TYPE_KEY] = APPLICATION_JSON_VALUE
        headers[X_AN_APP_NAME_KEY] = nativeLibraryProxy.xANAppName
        headers[X_AN_APP_KEY] = nativeLibraryProxy.xANAppKey
        headers[AUTHORIZATION_KEY] = nativeLibraryProxy.basicToken

        return headers
    }

    /**
     * The body is decoded with the charset named in the response headers, falling back to
     * PROTOCOL_CHARSET. An empty body, such as a reply with no content, yields an empty JSONObject
     * rather than an error. A body that is not valid JSON is logged and becomes a ParseError for
     * the error listener.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {

        return try {

            val jsonString = String(
                response.data,
                Charset.forName(HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET))
            ).takeIf { it.isNotEmpty() }

            val jsonObject = jsonString?.let { JSONObject(it) }

            Response.success(
                jsonObject ?: JSONObject(),
                HttpHeaderParser.parseCacheHeaders(response)
            )

        } catch (e: UnsupportedEncodingException) {
            Timber.e(e)
            Response.error(ParseError(e))
        } catch (e: JSONException) {
            Timber.e(e)
            Response.error(ParseError(e))
        }

    }

    companion object {
        private const val APPLICATION_JSON_VALUE = "application/json"
        private const val CONTENT_TYPE_KEY = "Content-Type"
        private const val X_AN_APP_NAME_KEY = "X-AN-APP-NAME"
        private const val X_AN_APP_KEY = "X-AN-APP-KEY"
        private const val AUTHORIZATION_KEY = "Authorization"
    }

}

/*
 * Checks the headers that the authorized OkHttp and Retrofit setup adds to a request by sending
 * one ping to a MockWebServer and reading back what it received. The request helper builds
 * header-name settings, an OkHttp builder from AuthOkHttpClientBuilderAppProvider with a language
 * supplier and user agent, and an AuthorizationInterceptor around the given token, then runs one
 * synchronous call through PingServiceProvider. Each test makes one call and inspects the single
 * recorded request, and the server is shut down after every test.
 */
package com.veldazo.android.serviceprovider.retrofit

import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

class RequestHeadersTest {

    /**
     * Minimal endpoint; it returns the raw ResponseBody, so the Gson converter never has to parse
     * the "{}" body.
     */
    interface PingService {
        @GET("ping")
        fun ping(): Call<ResponseBody>
    }

    /**
     * Only get is overridden, so the service comes from buildRetrofitService with the builder,
     * interceptors and converter handed to PntAuthServiceProvider.
     */
    class PingServiceProvider(builder: OkHttpClient.Builder, authorization: AuthorizationInterceptor, baseUrl: String) :
        PntAuthServiceProvider<PingService>(Retrofit.Builder().baseUrl(baseUrl), builder, HttpLoggingInterceptor(),
            GsonConverterFactory.create(), authorization) {
        override fun get(): PingService = buildRetrofitService(PingService::class.java)
    }

    /**
     * JUnit 5 creates a new test instance per test method by default, so each test gets its own
     * server.
     */
    private val server = MockWebServer()

    @AfterEach
    fun tearDown() = server.shutdown()

    private fun request(token: String?, language: String) = server.let {
        // Queued before the call so the ping receives a 200 with an empty JSON object.
        it.enqueue(MockResponse().setBody("{}"))
        // After the first three values, the strings are header names, and the assertions read the
        // headers back under these same names.
        val settings = RetrofitBuilderSettings("20000", "20000", "10000", "User-Agent", "Accept-Language",
            "X-ClientInfo", "X-ApiKey", "X-API-Version", "Authorization")
        val userAgent = object : UserAgent { override fun getUserAgent() = "Mall91/2.0 (Android)" }
        // Returning null tells OkHttp not to retry after a 401.
        val authenticator = object : ServiceAuthenticator { override fun authenticate(route: Route?, response: Response) = null }
        val builder = AuthOkHttpClientBuilderAppProvider(authenticator, "", "", "", "", it.url("/").toString(), "Acme",
            { language }, userAgent, OkHttpClient(), settings).get()
        val accessToken = object : AccessToken { override fun getToken() = token }
        // execute runs synchronously, so the request is already recorded when takeRequest reads
        // it.
        PingServiceProvider(builder, AuthorizationInterceptor(accessToken, settings), it.url("/").toString()).get().ping().execute()
        it.takeRequest()
    }

    @Test
    fun `requests carry the token, language, client info, user agent and JSON content type`() {
        val request = request("Bearer abc", "de")
        assertEquals("Bearer abc", request.getHeader("Authorization"))
        assertEquals("de", request.getHeader("Accept-Language"))
        assertEquals("Acme", request.getHeader("X-ClientInfo"))
        assertEquals("Mall91/2.0 (Android)", request.getHeader("User-Agent"))
        // The expected JSON Content-Type is on a GET with no body.
        assertEquals("application/json", request.getHeader("Content-Type"))
        assertNull(request.getHeader("X-ApiKey"))
    }

    @Test
    fun `without a token no Authorization header is sent and the language follows the setting`() {
        // With a null token, the header is expected to be absent, not empty.
        val request = request(null, "en")
        assertNull(request.getHeader("Authorization"))
        assertEquals("en", request.getHeader("Accept-Language"))
    }
}

/*
 * Checks how EceExceptionConverter sorts failures into InternalException subtypes. HTTP status
 * codes are sorted by range, an UnknownHostException becomes no internet, and any other throwable
 * becomes an unknown error. It runs on the plain JVM with JUnit 5, because only Retrofit and
 * OkHttp objects are needed.
 */
package com.dorrito.core.error

import java.io.IOException
import java.net.UnknownHostException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import retrofit2.HttpException
import retrofit2.Response

class EceExceptionConverterTest {

    private val converter = EceExceptionConverter()

    private fun http(code: Int) = HttpException(Response.error<Any>("".toResponseBody(), okhttp3.Response.Builder().code(code)
        .protocol(Protocol.HTTP_1_1).message("").request(Request.Builder().url("http://localhost/").build()).build()))

    @Test
    fun `http codes map to token expired, bad request, server and http errors`() {
        // 401 is singled out as an expired token; the other 4xx codes tried here, 400 and 404,
        // both become BadRequest.
        assertEquals(InternalException.TokenExpired::class, converter.convert(http(401))::class)
        assertEquals(InternalException.BadRequest::class, converter.convert(http(400))::class)
        assertEquals(InternalException.BadRequest::class, converter.convert(http(404))::class)
        assertEquals(InternalException.ServerError::class, converter.convert(http(500))::class)
        assertEquals(InternalException.ServerError::class, converter.convert(http(503))::class)
        // A code outside 4xx and 5xx, here the 302 redirect, becomes the generic HttpError.
        assertEquals(InternalException.HttpError::class, converter.convert(http(302))::class)
    }

    @Test
    fun `no network and other failures keep their cause`() {
        val offline = UnknownHostException("no host")
        val noInternet = converter.convert(offline)
        assertEquals(InternalException.NoInternet::class, noInternet::class)
        // assertSame checks that the exact original throwable is kept as the cause, not an equal
        // copy.
        assertSame(offline, noInternet.cause)

        val other = IOException("broken")
        val unknown = converter.convert(other)
        assertEquals(InternalException.UnknownError::class, unknown::class)
        assertSame(other, unknown.cause)
    }
}

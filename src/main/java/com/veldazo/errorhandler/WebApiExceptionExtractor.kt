/*
 * Turns Retrofit HttpExceptions, bare or as a direct cause, into WebApiException by reading the
 * response's error body and parsing it with Gson. preprocessThrowable is the entry point.
 * Conversion takes the status code and delegates body parsing, which falls back to a map-shaped
 * model and then to a fixed unhandled code.
 */
package com.veldazo.errorhandler

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.Serializable
import javax.inject.Inject
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class WebApiExceptionExtractor @Inject constructor(private val gson: Gson) {

    companion object {
        private const val STATUS_CODE_UNHANDLED = -5
    }

    fun preprocessThrowable(throwable: Throwable?): Throwable? {
        var exception = throwable
        if (throwable == null) {
            return null
        }

        // A WebApiException passes through unchanged, as does any throwable that is neither an
        // HttpException nor caused directly by one; only one level of cause is inspected.
        if (throwable !is WebApiException) {

            if (throwable is HttpException) {
                if(throwable.cause is HttpException) Timber.w("Nested HttpException found!")
                exception = convertHttpToWebApiException(throwable)
            } else if (throwable.cause is HttpException) {
                Timber.w("Cause is HttpException! %s", throwable.javaClass.simpleName)
                exception = throwable.cause?.let { convertHttpToWebApiException(it as HttpException) }
            }
        }
        return exception
    }

    fun convertHttpToWebApiException(throwable: HttpException?): WebApiException = convertHttpToWebApiException(throwable, false)

    fun convertHttpToWebApiException(throwable: HttpException?, reAuth: Boolean): WebApiException {
        val webApiException = WebApiException(throwable, parseError(throwable!!.response()), throwable.code(), reAuth)
        Timber.w(" webApiException: %d %d ", webApiException.responseCode, webApiException.errorCode)
        return webApiException
    }

    fun extractApiErrorData(errorBody: String?): APIErrorData<out Serializable> {
        var apiErrorData: APIErrorData<out Serializable>
        try {
            // A JsonSyntaxException from the structured model triggers a second attempt as
            // WebAPIErrorDataMap; a failure there propagates to the caller.
            apiErrorData = gson.fromJson(errorBody, WebAPIErrorData::class.java)
        } catch (e: JsonSyntaxException) {
            apiErrorData = gson.fromJson(errorBody, WebAPIErrorDataMap::class.java)
        }

        return apiErrorData
    }

    private fun parseError(response: Response<*>?): APIErrorData<out Serializable>? {
        val errorBody = response!!.errorBody()
        try {
            return extractApiErrorData(errorBody!!.string())

        } catch (throwable: Exception) {
            // Any reading or parsing failure yields error data built from STATUS_CODE_UNHANDLED
            // (-5).
            return WebAPIErrorData(STATUS_CODE_UNHANDLED)
        } finally {
            // The body is closed whether parsing succeeded or not.
            errorBody!!.close()
        }
    }
}

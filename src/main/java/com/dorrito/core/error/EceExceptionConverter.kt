/*
 * Translates raw network failures into InternalException subclasses. An unknown host becomes
 * NoInternet, and an HTTP exception is classified by its status code. Anything else is logged as
 * unexpected and wrapped as UnknownError.
 */
package com.dorrito.core.error

import com.veldazo.data.loading.ExceptionConverter

import java.net.UnknownHostException

import javax.inject.Inject

import retrofit2.HttpException

import timber.log.Timber

class EceExceptionConverter @Inject constructor() : ExceptionConverter {

    override fun convert(throwable: Throwable): InternalException =
        when (throwable) {
            is UnknownHostException -> InternalException.NoInternet(throwable)
            is HttpException -> {
                val code = throwable.code()
                // Order matters here: 401 is checked before the 4xx pattern, so it becomes
                // TokenExpired, not BadRequest. For example, 404 gives BadRequest, 503 gives
                // ServerError and 302 gives HttpError.
                when {
                    code == HTTP_UNAUTHORIZED -> InternalException.TokenExpired(throwable)
                    isBadRequest(code) -> InternalException.BadRequest(throwable)
                    isServerError(code) -> InternalException.ServerError("", throwable)
                    else -> InternalException.HttpError(throwable)
                }
            }

            else -> {
                Timber.e(throwable, "Unexpected error - falling back to InternalException.UnknownError")
                InternalException.UnknownError(throwable)
            }
        }

    private fun isBadRequest(errorCode: Int): Boolean {
        return REGEX_FOR_BAD_REQUEST.toRegex().matches(errorCode.toString())
    }

    private fun isServerError(errorCode: Int): Boolean {
        return REGEX_FOR_SERVER_ERROR.toRegex().matches(errorCode.toString())
    }

    companion object {
        private const val HTTP_UNAUTHORIZED = 401
        /**
         * Both patterns accept exactly three digits, so any code outside 400 to 599 falls through
         * to HttpError.
         */
        private const val REGEX_FOR_BAD_REQUEST = "^4[0-9][0-9]$"
        private const val REGEX_FOR_SERVER_ERROR = "^5[0-9][0-9]$"
    }
}

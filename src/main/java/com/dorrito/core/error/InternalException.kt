/*
 * Sealed set of failure kinds the app works with, each wrapping the throwable that caused it.
 */
package com.dorrito.core.error

/**
 * Subclasses are data classes with cause as a constructor property. Two instances are therefore
 * equal when their causes, plus the text for ServerError, are equal.
 */
sealed class InternalException(cause: Throwable) : IllegalStateException(cause) {

    data class NoInternet(override val cause: Throwable) : InternalException(cause)

    data class TokenExpired(override val cause: Throwable) : InternalException(cause)

    data class HardLoginRequired(override val cause: Throwable) : InternalException(cause)

    data class BadRequest(override val cause: Throwable) : InternalException(cause)

    data class UnexpectedServerResponseFormat(override val cause: Throwable) : InternalException(
        cause
    )

    data class ServerError(val text: String, override val cause: Throwable) : InternalException(
        cause
    )

    data class HttpError(override val cause: Throwable) : InternalException(cause)

    data class ClientError(override val cause: Throwable) : InternalException(cause)

    data class UnknownError(override val cause: Throwable) : InternalException(cause)
}

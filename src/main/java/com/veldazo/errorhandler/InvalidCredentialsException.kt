package com.veldazo.errorhandler

// Thrown when the stored user credentials are rejected; SessionErrorHandler asks the user to log in again
class InvalidCredentialsException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)

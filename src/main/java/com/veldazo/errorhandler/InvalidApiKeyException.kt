/*
 * Runtime exception built from a WebApiException; SessionErrorHandler passes one of these to
 * logout.
 */
package com.veldazo.errorhandler

import com.veldazo.commons.exceptions.PntRuntimeException

class InvalidApiKeyException(webApiException: WebApiException) : PntRuntimeException(webApiException)

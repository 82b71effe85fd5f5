/*
 * Unchecked exception holding an error code; its message reads "description (code)".
 */
package com.veldazo.errorhandler

class WebViewException(val errorCode: Int, errorDescription: String) : RuntimeException("$errorDescription ($errorCode)")

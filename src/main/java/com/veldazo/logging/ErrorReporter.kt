/*
 * Reporting contract: three message kinds, each nullable, and non-fatal throwables.
 */
package com.veldazo.logging

interface ErrorReporter {
    fun reportErrorState(msg: String?)
    fun reportInvalidState(msg: String?)
    fun reportInvalidConfiguration(msg: String?)
    fun reportNonFatalException(t: Throwable?)
}

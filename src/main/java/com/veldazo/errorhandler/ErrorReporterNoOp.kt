/*
 * ErrorReporter that ignores every report, including null messages and null throwables, because
 * each method body is empty; Toothpick constructs it directly.
 */
package com.veldazo.errorhandler

import com.veldazo.logging.ErrorReporter
import toothpick.InjectConstructor

@InjectConstructor
class ErrorReporterNoOp : ErrorReporter {

    override fun reportInvalidConfiguration(msg: String?) {
    }

    override fun reportInvalidState(msg: String?) {
    }

    override fun reportErrorState(msg: String?) {
    }

    override fun reportNonFatalException(t: Throwable?) {
    }
}

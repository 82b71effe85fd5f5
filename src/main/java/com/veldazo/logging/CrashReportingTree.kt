/*
 * Forwards error-level Timber logs from the main process to an error reporter, attaching the
 * throwable, optionally re-stacked onto the logging thread's current stack trace.
 */
package com.veldazo.logging

import android.util.Log
import javax.inject.Inject

class CrashReportingTree @Inject constructor(
    private val errorReporter: ErrorReporterImp,
    private val traceDecorator: ErrorStackTraceDecorator
) : BaseTimberTree() {

    /**
     * Both flags start false, so nothing is reported until setAdditionalConfigParamsForLogging
     * runs.
     */
    private var inMainProcess: Boolean = false
    private var decorateLog: Boolean = false

    override fun setAdditionalConfigParamsForLogging(inMainProcess: Boolean, decorateLog: Boolean) {
        this.inMainProcess = inMainProcess
        this.decorateLog = decorateLog
    }

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        if (!inMainProcess) {
            return
        }

        // Only ERROR, ASSERT or other priorities pass; e.g. an error log with tag Net and message
        // timeout is reported as "6,Net,timeout", and a null tag prints as null.
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO ||
            priority == Log.WARN
        ) {
            return
        }

        errorReporter.reportErrorState("$priority,$tag,$message")

        if (throwable != null) {
            var changedThrowable: Throwable = throwable

            if (decorateLog) {
                val currentThread = Thread.currentThread()

                // Captured inside log, so it includes Timber's own frames as well as the caller's.
                val stackTrace = currentThread.stackTrace
                changedThrowable = traceDecorator.decorate(changedThrowable, stackTrace)
            }

            errorReporter.reportNonFatalException(changedThrowable)
        }
    }
}

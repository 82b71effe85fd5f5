/*
 * Forwards errors to Firebase Crashlytics: throwables are recorded as non-fatal exceptions and
 * messages as log lines, and null inputs are skipped.
 */
package com.veldazo.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class ErrorReporterImp @Inject constructor() : ErrorReporter {

  override fun reportNonFatalException(t: Throwable?) {
    t?.run { FirebaseCrashlytics.getInstance().recordException(this) }
  }

  override fun reportErrorState(msg: String?) {
    msg?.run { FirebaseCrashlytics.getInstance().log(this) }
  }

  override fun reportInvalidState(msg: String?) {
    // The message is wrapped in an exception so it gets recorded. A null message still produces a
    // report, here and in reportInvalidConfiguration.
    reportNonFatalException(IllegalStateException(msg))
  }

  override fun reportInvalidConfiguration(msg: String?) {
    reportNonFatalException(RuntimeException(msg))
  }
}

/*
 * Logs a throwable through Timber at error level, adding its message to a fixed prefix.
 */
package com.dorrito.core.error

import timber.log.Timber

fun Throwable.logWithTimber() = Timber.e(this, "Error mapper processing exception: $message")

/*
 * Reads a String from a possibly null Bundle, falling back to the default.
 */
package com.veldazo.kotlinextensions

import android.os.Bundle

fun Bundle?.getString(bundleId: String, defaultString: String): String {
    return ((this?.getString(bundleId, defaultString)) ?: defaultString)
}

/*
 * Returns the intent's bundle stored under a fixed key, or else all of its extras.
 */
package com.veldazo.presentation.extensions

import android.content.Intent
import android.os.Bundle

val Intent.bundle: Bundle?
    get() = if (hasExtra("INTER_APP_BUNDLE_KEY")) {
        getBundleExtra("INTER_APP_BUNDLE_KEY")
    } else {
        extras
    }

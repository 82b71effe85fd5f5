/*
 * Two-button dialog callbacks, each given the request code and an optional Bundle.
 */
package com.veldazo.commons.listeners

import android.os.Bundle

interface DialogClickListenerTwoOptions {

    fun onPositiveButtonClicked(requestCode: Int, data: Bundle?)

    fun onNegativeButtonClicked(requestCode: Int, data: Bundle?)
}

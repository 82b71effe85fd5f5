package com.veldazo.commons

import androidx.annotation.StringRes

/**
 * What a dialog shows: title, message and its button
 */
class DialogConfiguration(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    val button: Button
) {
    class Button(@StringRes val textRes: Int, val onClick: () -> Unit)
}

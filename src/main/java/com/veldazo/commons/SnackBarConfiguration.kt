package com.veldazo.commons

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/**
 * What a snack bar shows: text, text and background colours, and its duration (a Snackbar.LENGTH_* value)
 */
class SnackBarConfiguration(
    @StringRes val textRes: Int,
    @ColorRes val textColorRes: Int,
    val duration: Int,
    @ColorRes val backgroundColorRes: Int
)

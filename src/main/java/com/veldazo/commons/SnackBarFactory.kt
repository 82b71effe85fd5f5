/*
 * Creates an unshown Snackbar from a SnackBarConfiguration. The text and background color
 * resources are resolved to color values against the injected activity.
 */
package com.veldazo.commons

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * Builds the snack bars described by a [SnackBarConfiguration], shown over the activity's content
 */
class SnackBarFactory @Inject constructor(private val activity: AppCompatActivity) {

    fun create(snackBarConfiguration: SnackBarConfiguration): Snackbar {
        // android.R.id.content is the frame that holds the activity's layout, so the content view
        // must already be set. Snackbar.make searches upward from this view for a parent to attach
        // to.
        val content = activity.findViewById<View>(android.R.id.content)
        return Snackbar.make(content, snackBarConfiguration.textRes, snackBarConfiguration.duration)
            .setTextColor(ContextCompat.getColor(activity, snackBarConfiguration.textColorRes))
            .setBackgroundTint(ContextCompat.getColor(activity, snackBarConfiguration.backgroundColorRes))
    }
}

/*
 * Turns a DialogConfiguration into an AlertDialog for the injected activity. The dialog has a
 * title, a message and one positive button whose click runs the configured action. It is created
 * but not shown.
 */
package com.veldazo.commons

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

/**
 * Builds the dialogs described by a [DialogConfiguration]
 */
class DialogFactory @Inject constructor(private val activity: AppCompatActivity) {

    fun create(dialogConfiguration: DialogConfiguration): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(dialogConfiguration.titleRes)
            .setMessage(dialogConfiguration.messageRes)
            .setPositiveButton(dialogConfiguration.button.textRes) { _, _ -> dialogConfiguration.button.onClick() }
            .create()
}

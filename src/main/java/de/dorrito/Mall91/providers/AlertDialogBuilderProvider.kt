/*
 * Hands out a new AlertDialog.Builder bound to the injected activity on each get call.
 */
package de.dorrito.Mall91.providers

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject

class AlertDialogBuilderProvider @Inject constructor(private val activity: Activity) {
    fun get() = AlertDialog.Builder(activity)
}

/*
 * Builds an explicit Intent for a PntActivity subclass, optionally starting it in a new task with
 * earlier activities cleared.
 */
package com.veldazo.presentation.extensions

import android.content.Context
import android.content.Intent

import com.veldazo.presentation.PntActivity

fun Context.buildStartIntent(
    classType: Class<out PntActivity<*, *>>,
    clearTasks: Boolean
): Intent {
    val intent = Intent(this, classType)

    if (clearTasks) {
        // CLEAR_TASK only works together with NEW_TASK, so both are set, replacing any flags
        // already on the intent.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    return intent
}

/*
 * Creates a new overlay view for each `get()` call, built on the activity currently held by
 * `CurrentActivityHolder`. It throws if no activity is held.
 */
package com.veldazo.presentation.common

import android.content.Context
import com.veldazo.commons.CurrentActivityHolder
import javax.inject.Inject
import javax.inject.Provider

class PntLoadingProgressViewProvider @Inject constructor(
    private val currentContextHolder: CurrentActivityHolder
): Provider<PntLoadingProgressView> {

    override fun get(): PntLoadingProgressView {
        val currentActivity = currentContextHolder.getCurrentActivity()
        val context = currentActivity!! as (Context)
        return PntLoadingProgressView(context)
    }
}

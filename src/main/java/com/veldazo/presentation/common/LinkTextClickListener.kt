package com.veldazo.presentation.common

import android.view.View

/**
 * Called when the clickable (#...#) part of a text is clicked
 */
fun interface LinkTextClickListener {
    /**
     * As a fun interface, it can be passed as a Kotlin lambda.
     */
    fun onLinkTextClick(view: View)
}

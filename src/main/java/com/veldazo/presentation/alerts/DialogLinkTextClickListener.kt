/*
 * Callback for a tap on a link inside a dialog, identified by a request code.
 */
package com.veldazo.presentation.alerts

interface DialogLinkTextClickListener {
    fun onLinkTextClick(requestCode: Int)
}

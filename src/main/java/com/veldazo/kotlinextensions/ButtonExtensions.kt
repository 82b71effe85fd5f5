/*
 * Shows the button with the given text, or sets it GONE when the text is null.
 */
package com.veldazo.kotlinextensions

import android.view.View
import android.widget.Button

fun Button.revealWithText(text: String?) {
    if (text == null) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setText(text)
    }
}

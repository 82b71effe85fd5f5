/*
 * Shows a TextView with this string, but leaves the view untouched when the string is null or
 * empty.
 */
package com.veldazo.kotlinextensions

import android.view.View
import android.widget.TextView

fun String?.revealTextViewIfNotEmpty(textView: TextView) {
    if (this != null && this.isNotEmpty()) {
        textView.visibility = View.VISIBLE
        textView.text = this
    }
}

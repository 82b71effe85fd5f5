/*
 * Helpers that set a TextView's text and visibility together: a null text hides the view, each
 * helper choosing its own hidden state, otherwise the view is made visible with the text.
 */
package com.veldazo.kotlinextensions

import android.graphics.Color
import android.view.View
import android.widget.TextView

fun TextView.revealWithText(text: String?) {
    if (text == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.text = text
    }
}

fun TextView.revealWithTextOrBlank(text: String?) {
    if (text == null) {
        this.visibility = View.INVISIBLE
    } else {
        this.visibility = View.VISIBLE
        this.text = text
    }
}

/**
 * Takes a string resource id; the caller picks the visibility applied when it is null.
 */
fun TextView.revealWith(text: Int?, visibility: Int) {
    if (text == null) {
        this.visibility = visibility
    } else {
        this.visibility = View.VISIBLE
        this.setText(text)
    }

}

/**
 * The color string goes through Color.parseColor, which throws IllegalArgumentException on an
 * unparseable value.
 */
fun TextView.revealWithTextAndColor(text: String?, textColor: String?) {
    if (text != null) {
        this.visibility = View.VISIBLE
        this.text = text
        // the view is hidden again when no color is given
        textColor?.let { this.setTextColor(Color.parseColor(textColor)) } ?: run { this.visibility = View.GONE }
    } else {
        this.visibility = View.GONE
    }
}

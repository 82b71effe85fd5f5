/*
 * Sets a TextView's text from HTML, using the flagged Html.fromHtml on API 24 and up, else the
 * older form.
 */
package com.dorrito.core.util

import android.os.Build
import android.text.Html
import android.widget.TextView

@Suppress("DEPRECATION")
fun TextView.setHtml(description: String?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
    } else {
        this.text = Html.fromHtml(description)
    }
}

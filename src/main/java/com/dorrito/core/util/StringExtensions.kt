/*
 * String helpers for display text: one breaks a dash-separated name into lines of about twelve
 * characters, the other parses HTML into a Spanned with the call suited to the running API level.
 */
package com.dorrito.core.util

import android.os.Build
import android.text.Html
import android.text.Spanned

const val MAX_LENGTH_PER_ROW = 12
const val NAME_SPLIT = "-"
fun String.transformStringToFillRow(): String {
    if (this.length <= MAX_LENGTH_PER_ROW) return this
    val parts = this.split(NAME_SPLIT.toRegex())

    if (parts.size > 1) {
        val builder = StringBuilder()

        parts.forEach { part ->

            if (builder.isEmpty()) {
                builder.append(part)
            } else {
                builder.append(NAME_SPLIT)

                // Before each later part the builder already ends with a dash, and a newline goes
                // in when the part would push past the row limit; for example, "alpha-beta-gamma"
                // becomes "alpha-beta-" then a newline then "gamma", because 11+5+1 is more than
                // 12.
                if ((builder.length + part.length + 1) > MAX_LENGTH_PER_ROW) {
                    builder.append("\n")
                }

                builder.append(part)
            }
        }

        return builder.toString()
    }

    // A long name with no dash comes back unchanged.
    return this
}

@Suppress("DEPRECATION")
fun String.fromHtml(): Spanned {
    // From API 24 the flagged overload is used; older devices get the deprecated one-argument
    // form, which the suppression covers.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

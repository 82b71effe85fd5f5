/*
 * false gives INVISIBLE, not GONE, so the view keeps its layout space.
 */
package com.dorrito.core.util

import android.view.View

fun View.showOrHide(decider: Boolean) {
    visibility = if (decider) View.VISIBLE else View.INVISIBLE
}

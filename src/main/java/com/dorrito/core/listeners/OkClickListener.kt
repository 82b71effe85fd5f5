/*
 * Single-method callback, onOkClick, for a confirm action.
 */
package com.dorrito.core.listeners

interface OkClickListener {
    fun onOkClick()
}

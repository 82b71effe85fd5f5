/*
 * Callback for action button clicks, given the row position set at bind.
 */
package com.dorrito.wishlist.adapter

interface OnActionClickListener {
    fun onButtonClicked(position: Int)
}

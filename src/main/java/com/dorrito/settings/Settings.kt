/*
 * Holds two display flags, both false unless set when built.
 */
package com.dorrito.settings

data class Settings(
    val displayWishlist: Boolean = false,
    val displayProfile: Boolean = false
)

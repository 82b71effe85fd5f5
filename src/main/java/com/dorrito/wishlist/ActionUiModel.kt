/*
 * Holds one action's display text and its navigation string, both required.
 */
package com.dorrito.wishlist

data class ActionUiModel(
    val text: String,
    val navigation: String
)

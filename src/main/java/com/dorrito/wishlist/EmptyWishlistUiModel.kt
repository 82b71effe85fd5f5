/*
 * Empty-wishlist content: an optional description and action list, each null by default.
 */
package com.dorrito.wishlist

data class EmptyWishlistUiModel(
    val description: String? = null,
    val actionListModel: List<ActionUiModel>? = null
)

/*
 * Holds the wish items together with an empty-wishlist model that may be null.
 */
package com.dorrito.wishlist

data class WishlistUiModel(val wishes: ArrayList<WishUiModel>, val emptyWishlistUi: EmptyWishlistUiModel?)

package com.dorrito.core.model

/**
 * Bus event carrying the number of wishes shown on the wishlist badge.
 */
data class WishlistCounterCallback(val badgeNumber: Int)

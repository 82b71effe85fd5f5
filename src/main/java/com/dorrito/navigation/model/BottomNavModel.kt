/*
 * Bundles parsed navigation items with a wishlist for bottom navigation.
 */
package com.dorrito.navigation.model

import com.dorrito.wishlist.data.model.Wishlist

data class BottomNavModel(
    val navigationItems: NavigationItems,
    val wishlist: Wishlist
)

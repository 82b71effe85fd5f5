/*
 * Receives the WishUiModel for item clicks and delete clicks on wishlist rows.
 */
package com.dorrito.wishlist.adapter

import com.dorrito.wishlist.WishUiModel

interface OnWishlistClickListener {

    fun onItemClicked(item: WishUiModel)

    fun onDeleteClicked(item: WishUiModel)

}

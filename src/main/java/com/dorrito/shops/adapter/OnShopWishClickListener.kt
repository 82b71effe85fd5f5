/*
 * Callback receiving the shop item whose wish action was clicked.
 */
package com.dorrito.shops.adapter

import com.dorrito.shops.shops.ShopUiModel

interface OnShopWishClickListener {

    fun onWishClick(item: ShopUiModel)
}

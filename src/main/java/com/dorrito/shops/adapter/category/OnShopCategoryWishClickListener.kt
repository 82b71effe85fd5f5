package com.dorrito.shops.adapter.category

import com.dorrito.shops.category.ShopCategoryUiModel
import com.dorrito.shops.shops.ShopUiModel

/**
 * Interface for interaction with wish buttons that can be clicked on the items in the list of simple shops
 */
interface OnShopCategoryWishClickListener {
    fun onWishClick(shopCategoryUiModel: ShopCategoryUiModel, shopUiModel: ShopUiModel)
}

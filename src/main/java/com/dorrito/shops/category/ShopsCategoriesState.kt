/*
 * Lists the states the categories view model posts: the first load, its failure, progress, and the
 * success or failure of in-place list updates.
 */
package com.dorrito.shops.category

sealed class ShopsCategoriesState {
    data class DataLoaded(val shopCategoryList: List<ShopCategoryUiModel>) : ShopsCategoriesState()
    object Error : ShopsCategoriesState()
    object Loading : ShopsCategoriesState()
    data class DataUpdated(val shopCategoryList: List<ShopCategoryUiModel>) : ShopsCategoriesState()
    object DataUpdateFailed : ShopsCategoriesState()
}

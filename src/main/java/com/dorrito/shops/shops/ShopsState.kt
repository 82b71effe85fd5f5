/*
 * Models what ShopsFragment renders: loading, load or update failures, and loaded or updated shop
 * lists.
 */
package com.dorrito.shops.shops

sealed class ShopsState{
    data class DataUpdated(val shopList: List<ShopUiModel>) : ShopsState()
    data class DataLoaded(val shopList: List<ShopUiModel>) : ShopsState()
    object Loading: ShopsState()
    object Error: ShopsState()
    object DataUpdateFailed : ShopsState()
}

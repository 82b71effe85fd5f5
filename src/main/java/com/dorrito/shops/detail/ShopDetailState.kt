/*
 * Defines every UI state of the shop detail screen, covering loading, load errors, the loaded shop
 * and the outcome of a wish toggle.
 */
package com.dorrito.shops.detail

import com.dorrito.shops.shops.ShopUiModel

sealed class ShopDetailState {
    object Loading : ShopDetailState()
    object Error : ShopDetailState()

    data class DataLoaded(
        val shopUiModel: ShopUiModel
    ) : ShopDetailState()

    data class DataUpdated(val wishAdded: Boolean) : ShopDetailState()
    object DataUpdateFailed : ShopDetailState()
}

/*
 * Defines the one-shot actions that the shop detail screen reacts to: dialing a shop, opening its
 * page or its full opening hours, going back, or reporting an error.
 */
package com.dorrito.shops.detail

import com.dorrito.core.error.ViewModelError
import com.dorrito.shops.shops.ShopUiModel

sealed class ShopDetailEvent
{
    data class OpenTelephone(val uiShopUiModel: ShopUiModel) : ShopDetailEvent()

    data class OpenContentPage(val uiShopUiModel: ShopUiModel) : ShopDetailEvent()

    object OpenAllOpeningHours : ShopDetailEvent()

    object GoBack : ShopDetailEvent()

    data class Error(val viewModelError: ViewModelError) : ShopDetailEvent()
}

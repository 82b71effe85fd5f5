/*
 * One-off events the categories view model sends to the screen; the only one carries a
 * ViewModelError.
 */
package com.dorrito.shops.category

import com.dorrito.core.error.ViewModelError

sealed class ShopsCategoriesEvent {
    data class Error(val viewModelError: ViewModelError) : ShopsCategoriesEvent()
}

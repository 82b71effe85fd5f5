/*
 * Defines the shop events; the only kind is an error carrying a ViewModelError.
 */
package com.dorrito.shops.shops

import com.dorrito.core.error.ViewModelError

sealed class ShopsEvent {
    data class Error(val viewModelError: ViewModelError) : ShopsEvent()
}

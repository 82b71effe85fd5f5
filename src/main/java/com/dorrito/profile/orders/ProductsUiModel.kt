/*
 * A product line of an order, holding only its name, which may be null.
 */
package com.dorrito.profile.orders

data class ProductsUiModel(
    var name: String? = null
)

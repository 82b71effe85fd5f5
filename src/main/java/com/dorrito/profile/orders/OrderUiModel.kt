/*
 * Mutable UI model of one order, holding display-ready labels, its products and its attachments.
 * Every field has an empty default.
 */
package com.dorrito.profile.orders

import java.util.ArrayList

data class OrderUiModel(
    var id: String = "",
    var date: String = "",
    var number: String = "",
    var totalProductsLabel: String = "",
    var products: ArrayList<ProductsUiModel> = arrayListOf(),
    var status: String = "",
    var totalSumLabel: String = "",
    var attachments: ArrayList<AttachmentUiModel> = arrayListOf()
)

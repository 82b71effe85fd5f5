/*
 * Pairs an Orders value with a mutable list of its attachments.
 */
package com.dorrito.orders.model

data class OrdersModel (
    val orders: Orders,
    val attachmentsForOrder: MutableList<Attachments>  )

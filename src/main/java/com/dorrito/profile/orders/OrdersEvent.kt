/*
 * Events for the orders screen; OpenPdf carries the name of the file to open.
 */
package com.dorrito.profile.orders

sealed class OrdersEvent {
    data class OpenPdf(val fileName: String) : OrdersEvent()
}

/*
 * The orders screen is in one of three states: mapped order list, loading, or failure.
 */
package com.dorrito.profile.orders

sealed class OrdersState {
    data class DataLoaded(val uiList: List<OrderUiModel>) : OrdersState()
    object Loading : OrdersState()
    object Error : OrdersState()
}

/*
 * DiffUtil rules for orders: the id identifies an order, and equals decides whether its shown
 * content changed.
 */
package com.dorrito.profile.orders.adapter

import androidx.recyclerview.widget.DiffUtil

import com.dorrito.profile.orders.OrderUiModel

class OrderUiModelDiffCallback : DiffUtil.ItemCallback<OrderUiModel>() {

    override fun areItemsTheSame(oldItem: OrderUiModel, newItem: OrderUiModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: OrderUiModel, newItem: OrderUiModel): Boolean =
        oldItem == newItem
}

/*
 * Top-level adapter for order cards: diffs OrderUiModel lists with OrderUiModelDiffCallback and
 * passes its listener to each OrderViewHolder, which forwards it to that order's attachment list.
 */
package com.dorrito.profile.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dorrito.profile.databinding.OrderLayoutBinding
import com.dorrito.profile.orders.OrderUiModel

class OrdersAdapter : ListAdapter<OrderUiModel, OrderViewHolder>(OrderUiModelDiffCallback()) {

    /**
     * Read on every bind, so set it before submitting a list for all cards' attachment rows to get
     * it.
     */
    var listener: OnOrderAttachClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding =
            OrderLayoutBinding.inflate(inflater, parent, false)
        return OrderViewHolder(viewBinding)
    }

    override fun onBindViewHolder(viewHolder: OrderViewHolder, position: Int) {
        viewHolder.bind(getItem(position), listener)
    }
}

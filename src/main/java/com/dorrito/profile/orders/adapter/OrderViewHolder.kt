/*
 * Binds one order card: header text fields plus two nested lists, one for products and one for
 * attachments. Each holder creates its child adapters once in init, and bind later gets them back
 * by casting the RecyclerView adapters, which relies on init having set them. The attachment label
 * and list are shown or hidden together depending on whether the order has attachments.
 */
package com.dorrito.profile.orders.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrito.core.adapter.MarginItemDecoration
import com.dorrito.profile.R
import com.dorrito.profile.databinding.OrderLayoutBinding
import com.dorrito.profile.orders.OrderUiModel

class OrderViewHolder(var viewBinding: OrderLayoutBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Decoration is added once per holder here because each addItemDecoration call adds another
     * one, so adding it in bind would stack margins on reuse.
     */
    init {
        viewBinding.rvProducts.apply {
            addItemDecoration(MarginItemDecoration(resources.getDimensionPixelSize(R.dimen.small_margin)))
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            adapter = ProductsAdapter()
        }

        viewBinding.rvAttachments.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            adapter = AttachmentsAdapter()
        }
    }

    private fun getProductsAdapter(): ProductsAdapter =
        viewBinding.rvProducts.adapter as ProductsAdapter

    private fun getAttachmentsAdapter(): AttachmentsAdapter =
        viewBinding.rvAttachments.adapter as AttachmentsAdapter

    fun bind(item: OrderUiModel, listener: OnOrderAttachClickListener?) {
        viewBinding.apply {
            txtDate.text = item.date
            txtNumber.text = item.number
            txtTotalProducts.text = item.totalProductsLabel
            txtStatus.text = item.status
            txtSum.text = item.totalSumLabel
        }

        getProductsAdapter().submitList(item.products)
        // Set before submitList so rows bound from this order's attachments capture the current
        // listener.
        getAttachmentsAdapter().listener = listener
        getAttachmentsAdapter().submitList(item.attachments)

        // Both branches are needed because holders are recycled: views hidden for an order without
        // attachments must be made visible again for the next order.
        if (item.attachments.isEmpty()) {
            viewBinding.txtAttachmentLabel.visibility = View.GONE
            viewBinding.rvAttachments.visibility = View.GONE
        } else {
            viewBinding.txtAttachmentLabel.visibility = View.VISIBLE
            viewBinding.rvAttachments.visibility = View.VISIBLE
        }
    }
}

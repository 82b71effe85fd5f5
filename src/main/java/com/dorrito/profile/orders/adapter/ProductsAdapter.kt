/*
 * Adapter for the product rows nested in an order card; OrderViewHolder creates one per holder and
 * submits the order's product list, which is diffed with ProductUiModelDiffCallback. No listener
 * is kept, so product rows do not react to taps.
 */
package com.dorrito.profile.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dorrito.profile.databinding.ProductLayoutBinding
import com.dorrito.profile.orders.ProductsUiModel

class ProductsAdapter : ListAdapter<ProductsUiModel, ProductViewHolder>(
    ProductUiModelDiffCallback()
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding =
            ProductLayoutBinding.inflate(inflater, parent, false)
        return ProductViewHolder(viewBinding)
    }

    override fun onBindViewHolder(viewHolder: ProductViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }
}

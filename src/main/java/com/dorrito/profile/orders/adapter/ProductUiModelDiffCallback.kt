/*
 * DiffUtil rules for products: identity is the name, and since that data class holds only name,
 * both checks give the same answer.
 */
package com.dorrito.profile.orders.adapter

import androidx.recyclerview.widget.DiffUtil

import com.dorrito.profile.orders.ProductsUiModel

class ProductUiModelDiffCallback : DiffUtil.ItemCallback<ProductsUiModel>() {

    override fun areItemsTheSame(oldItem: ProductsUiModel, newItem: ProductsUiModel): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: ProductsUiModel, newItem: ProductsUiModel): Boolean =
        oldItem == newItem
}

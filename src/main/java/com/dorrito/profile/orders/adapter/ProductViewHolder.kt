/*
 * Holds one product row inside an order card and shows only the product name; the row has no click
 * handling.
 */
package com.dorrito.profile.orders.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dorrito.profile.databinding.ProductLayoutBinding
import com.dorrito.profile.orders.ProductsUiModel

class ProductViewHolder(var viewBinding: ProductLayoutBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(uiModel: ProductsUiModel) {
        viewBinding.txtProduct.text = uiModel.name
    }
}

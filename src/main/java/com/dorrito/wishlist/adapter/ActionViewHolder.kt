/*
 * Fills one action row with the item text, a click handler carrying the row position, and the
 * theme's primary and text colors.
 */
package com.dorrito.wishlist.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorrito.core.util.AppTheme
import com.dorrito.wishlist.ActionUiModel
import com.dorrito.wishlist.databinding.ActionLayoutBinding

class ActionViewHolder(var viewBinding: ActionLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: ActionUiModel, appTheme: AppTheme, listener: OnActionClickListener?, position: Int) {
        viewBinding.apply {
            btnAction.text = item.text
            // Reports the position passed at the last bind, not one looked up when the click
            // happens.
            btnAction.setOnClickListener { listener?.onButtonClicked(position) }

            // Apply theme colors
            btnAction.setBackgroundColor(appTheme.colorPrimary)
            btnAction.setTextColor(appTheme.colorText)
        }
    }
}

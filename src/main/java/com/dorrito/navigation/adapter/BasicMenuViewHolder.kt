/*
 * Base holder for a menu row: bind sets the title text and the theme colour, then wires the row
 * click. Subclasses call it before adding their own images.
 */
package com.dorrito.navigation.adapter

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.dorrito.core.util.AppTheme
import com.dorrito.navigation.databinding.RowMenuBinding
import com.dorrito.navigation.model.MenuUiModel

abstract class BasicMenuViewHolder<T : MenuUiModel>(var viewBinding: RowMenuBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    open fun bind(uiModel: T, listener: MenuClickListener?, appTheme: AppTheme, activity: Activity) {
        viewBinding.txtTitle.text = uiModel.text
        viewBinding.txtTitle.setTextColor(appTheme.colorStateList)

        setListeners(viewBinding, uiModel, listener)
    }

    /**
     * Each bind replaces the click listener with one that holds this item, so a recycled row
     * reports its current item. A null listener makes clicks do nothing.
     */
    private fun setListeners(viewBinding: RowMenuBinding, uiModel: MenuUiModel, listener: MenuClickListener?) {
        viewBinding.layoutRow.setOnClickListener {
            listener?.onMenuItemClick(uiModel)
        }
    }

}

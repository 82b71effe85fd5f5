/*
 * Binds a plain menu row: after the shared title and click setup, it shows a tinted imgNext
 * indicator only when the item has sub-links.
 */
package com.dorrito.navigation.adapter

import android.app.Activity
import android.view.View

import androidx.core.widget.ImageViewCompat

import com.dorrito.core.util.AppTheme
import com.dorrito.navigation.databinding.RowMenuBinding
import com.dorrito.navigation.model.MenuUiModel

class NormalMenuViewHolder(viewBinding: RowMenuBinding) : BasicMenuViewHolder<MenuUiModel.NormalMenuItem>(viewBinding) {
    override fun bind(uiModel: MenuUiModel.NormalMenuItem, listener: MenuClickListener?, appTheme: AppTheme, activity: Activity) {
        super.bind(uiModel, listener, appTheme, activity)
        setNextImage(viewBinding, uiModel, appTheme)
    }

    /**
     * Both branches set visibility, so a recycled row never keeps the indicator from an earlier
     * item. A null or empty subLinks hides it with GONE, which frees its space.
     */
    private fun setNextImage(binding: RowMenuBinding, uiModel: MenuUiModel.NormalMenuItem, appTheme: AppTheme) {
        if (!uiModel.subLinks.isNullOrEmpty()) {
            binding.imgNext.visibility = View.VISIBLE
            ImageViewCompat.setImageTintList(binding.imgNext, appTheme.colorStateList)
        } else {
            binding.imgNext.visibility = View.GONE
        }
    }
}

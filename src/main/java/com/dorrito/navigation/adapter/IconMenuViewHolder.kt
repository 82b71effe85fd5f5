/*
 * Binds an icon row: after the shared title and click setup, it loads the item's icon into imgRow,
 * tints it with the theme colours and makes it visible.
 */
package com.dorrito.navigation.adapter

import android.app.Activity
import android.view.View

import androidx.core.widget.ImageViewCompat

import com.dorrito.core.util.AppTheme
import com.dorrito.navigation.R
import com.dorrito.navigation.databinding.RowMenuBinding
import com.dorrito.navigation.model.MenuUiModel
import com.veldazo.kotlinextensions.loadImage

class IconMenuViewHolder(viewBinding: RowMenuBinding) : BasicMenuViewHolder<MenuUiModel.IconMenuItem>(viewBinding) {
    override fun bind(uiModel: MenuUiModel.IconMenuItem, listener: MenuClickListener?, appTheme: AppTheme, activity: Activity) {
        super.bind(uiModel, listener, appTheme, activity)
        showImageView(viewBinding, uiModel, activity, appTheme)
    }

    /**
     * The no_img_fallback_img drawable is passed to loadImage along with the icon. Visibility is
     * set to VISIBLE on every bind rather than relying on the layout's initial state.
     */
    private fun showImageView(binding: RowMenuBinding, uiModel: MenuUiModel.IconMenuItem, activity: Activity, appTheme: AppTheme) {
        binding.imgRow.loadImage(activity, uiModel.icon, R.drawable.no_img_fallback_img)
        ImageViewCompat.setImageTintList(binding.imgRow, appTheme.colorStateList)
        binding.imgRow.visibility = View.VISIBLE
    }
}

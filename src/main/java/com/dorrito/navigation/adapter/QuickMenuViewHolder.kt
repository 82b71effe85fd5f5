/*
 * Binds a quick-menu row: after the shared title and click setup, it loads the item's icon into
 * imgRow, passing no_img_fallback_img. Unlike the icon row, it sets neither tint nor visibility.
 */
package com.dorrito.navigation.adapter

import android.app.Activity

import com.dorrito.core.util.AppTheme
import com.dorrito.navigation.R
import com.dorrito.navigation.databinding.RowMenuBinding
import com.dorrito.navigation.model.MenuUiModel
import com.veldazo.kotlinextensions.loadImage

class QuickMenuViewHolder(viewBinding: RowMenuBinding) : BasicMenuViewHolder<MenuUiModel.QuickMenuItem>(viewBinding) {
    override fun bind(uiModel: MenuUiModel.QuickMenuItem, listener: MenuClickListener?, appTheme: AppTheme, activity: Activity) {
        super.bind(uiModel, listener, appTheme, activity)
        viewBinding.imgRow.loadImage(activity, uiModel.icon, R.drawable.no_img_fallback_img)
    }
}

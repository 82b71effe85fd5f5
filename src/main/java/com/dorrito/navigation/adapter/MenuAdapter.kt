/*
 * Adapter for the menu list: each item's type enum decides which row holder is built, and every
 * holder is bound with the same activity, theme and click listener. getItemViewType turns the type
 * into its ordinal, and onCreateViewHolder maps that ordinal back through the enum values.
 */
package com.dorrito.navigation.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorrito.core.util.AppTheme
import com.dorrito.navigation.databinding.RowMenuBinding
import com.dorrito.navigation.model.MenuTypeEnum
import com.dorrito.navigation.model.MenuUiModel
import com.veldazo.presentation.PntAdapter

class MenuAdapter(private val activity: Activity, private val appTheme: AppTheme) : PntAdapter<MenuUiModel, BasicMenuViewHolder<MenuUiModel>>() {

    var listener: MenuClickListener? = null

    /**
     * The cast holds only if each item's type matches its model subclass, for example ICON with
     * IconMenuItem; otherwise bind throws ClassCastException. Any type other than ICON or QUICK
     * gets a normal row.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicMenuViewHolder<MenuUiModel> {
        val binding = RowMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val mte = MENU_TYPES[viewType]
        val holder: BasicMenuViewHolder<MenuUiModel> = when (mte) {
            MenuTypeEnum.ICON -> IconMenuViewHolder(binding) as BasicMenuViewHolder<MenuUiModel>
            MenuTypeEnum.QUICK -> QuickMenuViewHolder(binding) as BasicMenuViewHolder<MenuUiModel>
            else -> NormalMenuViewHolder(binding) as BasicMenuViewHolder<MenuUiModel>
        }
        return holder
    }

    override fun onBindViewHolder(holder: BasicMenuViewHolder<MenuUiModel>, position: Int) {
        val item = currentList[position]
        holder.bind(item, listener, appTheme, activity)
    }

    fun updateUi(menuUiModels: List<MenuUiModel>) {
        submitList(menuUiModels)
    }

    override fun getItemViewType(position: Int): Int = currentList[position].type.ordinal

    companion object {
        private val MENU_TYPES = MenuTypeEnum.values()
    }
}

/*
 * Shows ActionUiModel items as themed buttons: each row inflates an ActionLayoutBinding and is
 * bound through ActionViewHolder with the shared theme and listener.
 */
package com.dorrito.wishlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrito.core.util.AppTheme
import com.dorrito.wishlist.ActionUiModel
import com.dorrito.wishlist.databinding.ActionLayoutBinding
import com.veldazo.presentation.PntAdapter

class ActionAdapter(
        private val appTheme: AppTheme
) : PntAdapter<ActionUiModel, ActionViewHolder>() {

    /**
     * Captured by each row when it is bound, so rows bound before this is set keep the old value
     * until they are bound again.
     */
    var listener: OnActionClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val binding = ActionLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ActionViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ActionViewHolder, position: Int) {
        viewHolder.bind(currentList[position], appTheme, listener, position)
    }
}

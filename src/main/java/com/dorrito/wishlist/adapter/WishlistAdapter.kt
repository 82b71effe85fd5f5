/*
 * Shows WishUiModel items through a ListAdapter, which diffs submitted lists with
 * WishUiModelDiffCallback; each row is inflated from WishLayoutBinding and bound with the activity
 * and the current listener.
 */
package com.dorrito.wishlist.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dorrito.wishlist.WishUiModel
import com.dorrito.wishlist.WishUiModelDiffCallback
import com.dorrito.wishlist.databinding.WishLayoutBinding

class WishlistAdapter(
        private val activity: Activity
) : ListAdapter<WishUiModel, WishViewHolder>(WishUiModelDiffCallback()) {

    /**
     * Handed to each holder on every bind; may be null.
     */
    var listener: OnWishlistClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishViewHolder {
        val binding = WishLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return WishViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: WishViewHolder, position: Int) {
        viewHolder.bind(currentList[position], activity, listener)
    }
}

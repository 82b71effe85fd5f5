/*
 * Binds one wish item to a recycled list row: it copies the item's text fields into the row's
 * views, loads the header image and sends row and delete taps to an optional listener. Image
 * loading picks between a remote request and a local fallback drawable.
 */
package com.dorrito.wishlist.adapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.dorrito.wishlist.R
import com.dorrito.wishlist.WishUiModel
import com.dorrito.wishlist.databinding.WishLayoutBinding
import com.veldazo.kotlinextensions.loadImage

class WishViewHolder(var viewBinding: WishLayoutBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: WishUiModel, activity: Activity, listener: OnWishlistClickListener?) {
        viewBinding.apply {
            txtType.text = item.type.lowercase()
            txtTitle.text = item.title
            txtSubTitle.text = item.subtitle
            txtDate.text = item.dateString
            txtDescription.text = item.description

            loadImage(viewBinding, item, activity)

            // The listener is read at tap time through a safe call, so a null listener leaves both
            // taps with no effect.
            layoutWish.setOnClickListener { listener?.onItemClicked(item) }
            imgDelete.setOnClickListener { listener?.onDeleteClicked(item) }
        }
    }

    private fun loadImage(binding: WishLayoutBinding, item: WishUiModel, activity: Activity) {
        val imageParams = item.imageParams

        // A null imageParams, a null URL and an empty URL all take the fallback branch.
        if (imageParams != null && !imageParams.url.isNullOrEmpty()) {
            // The lambda passed to GlideUrl supplies imageParams.header as the request headers.
            binding.imgHeader.loadImage(
                    activity,
                    GlideUrl(imageParams.url) { imageParams.header },
                    R.drawable.no_img_fallback_img
            )
        } else {
            // Clearing cancels any load still pending from this recycled row's earlier item, so it
            // cannot later replace the fallback image.
            Glide.with(activity).clear(binding.imgHeader)
            binding.imgHeader.setImageResource(R.drawable.no_img_fallback_img)
        }
    }
}

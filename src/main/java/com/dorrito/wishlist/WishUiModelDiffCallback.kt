/*
 * Tells RecyclerView's DiffUtil which WishUiModel items are the same by matching uid, and whether
 * a matched item's shown fields changed.
 */
package com.dorrito.wishlist

import androidx.recyclerview.widget.DiffUtil

class WishUiModelDiffCallback: DiffUtil.ItemCallback<WishUiModel>() {

    override fun areItemsTheSame(oldItem: WishUiModel, newItem: WishUiModel): Boolean {
        // Two items that both have a null uid count as the same item.
        return oldItem.uid == newItem.uid
    }

    override fun areContentsTheSame(oldItem: WishUiModel, newItem: WishUiModel): Boolean {
        // From imageParams only the url is compared, so any other ImageWithHeaderParams difference
        // counts as unchanged content.
        return oldItem.uid == newItem.uid
                && oldItem.type == newItem.type
                && oldItem.detailId == newItem.detailId
                && oldItem.url == newItem.url
                && oldItem.imageParams?.url == newItem.imageParams?.url
                && oldItem.title == newItem.title
                && oldItem.subtitle == newItem.subtitle
                && oldItem.dateString == newItem.dateString
                && oldItem.description == newItem.description
    }
}

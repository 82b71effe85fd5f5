/*
 * Lets DiffUtil compare attachment lists: two items are the same attachment when their fullUrl
 * matches, and unchanged when equals holds.
 */
package com.dorrito.profile.orders.adapter

import androidx.recyclerview.widget.DiffUtil

import com.dorrito.profile.orders.AttachmentUiModel

class AttachmentUiModelDiffCallback : DiffUtil.ItemCallback<AttachmentUiModel>() {

    override fun areItemsTheSame(oldItem: AttachmentUiModel, newItem: AttachmentUiModel): Boolean =
        oldItem.fullUrl == newItem.fullUrl

    override fun areContentsTheSame(oldItem: AttachmentUiModel, newItem: AttachmentUiModel): Boolean =
        oldItem == newItem
}

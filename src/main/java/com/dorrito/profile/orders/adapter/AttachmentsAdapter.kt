/*
 * Creates and binds attachment rows, diffing each submitted list with
 * AttachmentUiModelDiffCallback, and hands its listener to every holder at bind time.
 */
package com.dorrito.profile.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dorrito.profile.databinding.AttachmentLayoutBinding
import com.dorrito.profile.orders.AttachmentUiModel

class AttachmentsAdapter :
    ListAdapter<AttachmentUiModel, AttachmentViewHolder>(AttachmentUiModelDiffCallback()) {

    /**
     * Read on each bind, so changing it reaches only rows bound afterwards; rows already bound
     * keep the listener captured in their click handler.
     */
    var listener: OnOrderAttachClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttachmentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = AttachmentLayoutBinding.inflate(inflater, parent, false)
        return AttachmentViewHolder(viewBinding)
    }

    override fun onBindViewHolder(viewHolder: AttachmentViewHolder, position: Int) {
        viewHolder.bind(getItem(position), listener)
    }
}

/*
 * Shows one attachment's file name and reports taps on its row back through the listener passed to
 * bind.
 */
package com.dorrito.profile.orders.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dorrito.profile.databinding.AttachmentLayoutBinding
import com.dorrito.profile.orders.AttachmentUiModel

class AttachmentViewHolder(var viewBinding: AttachmentLayoutBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(uiModel: AttachmentUiModel, listener: OnOrderAttachClickListener?) {
        viewBinding.apply {
            this.txtAttachment.text = uiModel.fileName
            this.layoutAttachment.setOnClickListener {
                // With a null listener the tap does nothing, though the row still has a click
                // handler set.
                listener?.onOrderAttachClicked(uiModel)
            }
        }
    }
}

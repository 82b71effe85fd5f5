/*
 * Callback invoked when an attachment row is tapped, receiving that row's model.
 */
package com.dorrito.profile.orders.adapter

import com.dorrito.profile.orders.AttachmentUiModel

interface OnOrderAttachClickListener {
    fun onOrderAttachClicked(uiModel: AttachmentUiModel)
}

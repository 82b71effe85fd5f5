/*
 * Holds the file name and full download URL of one attachment, tied to its order by id.
 */
package com.dorrito.profile.orders

data class AttachmentUiModel(
    val orderId: String,
    val fileName: String,
    val fullUrl: String
)

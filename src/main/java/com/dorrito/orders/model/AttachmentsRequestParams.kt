/*
 * Loading parameters that name the order whose attachments are requested.
 */
package com.dorrito.orders.model

import com.veldazo.data.loading.RequestParams

data class AttachmentsRequestParams(val orderId : String) : RequestParams

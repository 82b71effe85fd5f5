/*
 * Turns the orders response into one OrderUiModel per order. It formats the date, counts and
 * totals into display strings and attaches each order's downloadable files.
 */
package com.dorrito.profile.orders

import android.app.Application
import com.dorrito.core.util.PntDate
import com.dorrito.orders.model.Attachments
import com.dorrito.orders.model.Orders
import com.dorrito.orders.model.OrdersModel
import com.dorrito.profile.R
import javax.inject.Inject

class OrdersUiMapper @Inject constructor(
    private val application: Application,
    private val pntDate: PntDate,
) {

    /**
     * A null order list maps to an empty result.
     */
    fun buildUiModels(model: OrdersModel): List<OrderUiModel> =
        model.orders.ordersList.orders.orEmpty().map { buildUiModel(it, model.attachmentsForOrder) }

    private fun buildUiModel(order: Orders.Order, attachmentsForOrder: List<Attachments>): OrderUiModel {
        // Empty when the document header is absent; it is also the key that matches attachments
        // below and the fallback for number.
        val id = order.documentHeader?.id.orEmpty()
        val items = order.orderItems.orEmpty()
        return OrderUiModel(
            id = id,
            date = order.orderPlacedTime?.let {
                // Reformats the server date into the display format; a null placed time gives an
                // empty date.
                pntDate.changeDateFormat(it, PntDate.SERVER_DATE_FORMAT, PntDate.SIMPLE_DATE_FORMAT_2)
            }.orEmpty(),
            number = order.documentHeader?.externalId ?: id,
            totalProductsLabel = application.getString(R.string.orders_total_products, items.size),
            products = items.mapTo(ArrayList()) { ProductsUiModel(it.productName) },
            status = order.orderStatus?.name.orEmpty(),
            totalSumLabel = order.charges?.grandTotal?.let {
                // Built only when grandTotal exists, and the currency may be empty.
                application.getString(R.string.orders_total_sum, it, order.currency.orEmpty())
            }.orEmpty(),
            attachments = attachmentsForOrder
                .filter { it.orderId == id }
                .flatMap { it.attachments.orEmpty() }
                .mapNotNullTo(ArrayList()) { attachment ->
                    val fileName = attachment.fileName ?: return@mapNotNullTo null
                    val url = attachment.url ?: return@mapNotNullTo null
                    // Reached only for attachments of entries whose orderId equals this order's id
                    // and that have both fileName and url. For example, two matching entries
                    // holding 2 and 1 attachments, one lacking a url, give 2 models.
                    AttachmentUiModel(id, fileName, url)
                }
        )
    }
}

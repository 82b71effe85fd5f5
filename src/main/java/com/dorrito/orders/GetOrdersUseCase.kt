/*
 * Builds an OrdersModel from the orders and the attachments of every order. execute zips one
 * getValid stream with a list made by reading the orders again and loading attachments for each
 * order's document header id.
 */
package com.dorrito.orders

import com.dorrito.orders.model.Attachments
import com.dorrito.orders.model.Orders
import com.dorrito.orders.model.OrdersModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetOrdersUseCase @Inject internal constructor(private val repository: OrdersRepository, private val getAttachmentsUseCase: GetAttachmentsUseCase) {

    fun execute(): Observable<OrdersModel> {
        // zip pairs the first orders emission with the first collected attachments list.
        return Observable.zip(
                repository.getValid(),
                getAttachmentList(),
                { orders: Orders, attachments: List<Attachments> -> OrdersModel(orders, attachments.toMutableList()) })
    }

    private fun getAttachmentList(): Observable<List<Attachments>> {
        // A null orders list gives an empty attachments list. A null header id throws at the !!
        // operator. flatMap merges the inner streams, so the list follows completion order rather
        // than order order.
        return repository.getValid().flatMap { Observable.fromIterable(it.ordersList.orders ?: emptyList()) }
                .flatMap { getAttachmentsUseCase.execute(it.documentHeader?.id!!) }.toList().toObservable()
    }
}

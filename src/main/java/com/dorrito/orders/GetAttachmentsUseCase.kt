/*
 * Wraps an order id in AttachmentsRequestParams and returns the repository's cache-first
 * attachments stream for that order.
 */
package com.dorrito.orders

import com.dorrito.orders.model.Attachments
import com.dorrito.orders.model.AttachmentsRequestParams
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetAttachmentsUseCase @Inject internal constructor(private val repository: AttachmentsRepository) {
    fun execute(orderId: String): Observable<Attachments> {
        return repository.getValidAttachments(AttachmentsRequestParams(orderId))
    }
}

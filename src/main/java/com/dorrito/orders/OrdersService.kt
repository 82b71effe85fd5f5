/*
 * Declares Retrofit endpoints that emit results as RxJava Observables: one loads the customer's
 * orders, the other loads one order's attachments.
 */
package com.dorrito.orders

import com.dorrito.orders.model.Attachments
import com.dorrito.orders.model.Orders
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface OrdersService {
    /**
     * Orders.
     */
    @GET("shop/oms/1.1.0/customers/orders/")
    fun loadOrders(): Observable<Orders>

    /**
     * Retrofit puts orderId into the {orderId} path segment and rejects a null value when it
     * builds the request.
     */
    @GET("shop/oms/1.1.0/orders/{orderId}/attachments")
    fun loadAttachments(@Path("orderId") orderId: String?): Observable<Attachments>
}

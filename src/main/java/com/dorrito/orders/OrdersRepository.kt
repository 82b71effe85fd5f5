/*
 * Supplies the current user's orders. The constructor hands the base class its cache manager, key
 * prefix, expiration, user and language providers, target class and exception converter. The only
 * behaviour defined here is the network fetch, through OrdersService.loadOrders.
 */
package com.dorrito.orders

import com.dorrito.core.error.EceExceptionConverter
import com.dorrito.orders.model.Orders
import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.CurrentUserId
import com.veldazo.data.loading.UserBasedRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
internal class OrdersRepository @Inject constructor(
        cacheManager: CacheManager,
        @CurrentUserId currentUserId: Provider<String>,
        @CurrentLanguage private val currentLanguage: Provider<String>,
        private val service: OrdersService,
        exceptionConverter: EceExceptionConverter
) : UserBasedRepository<Orders>(
        EXPIRATION,
        KEY,
        cacheManager,
        currentLanguage,
        currentUserId,
        Orders::class.java,
        exceptionConverter
) {

    /**
     * Takes no request params, unlike the attachments fetch, because the orders request needs no
     * order id.
     */
    override fun doFetch(): Observable<Orders> {
        return service.loadOrders()
    }

    companion object {
        /**
         * 900000 milliseconds, which is 15 minutes, the same expiration as attachments.
         */
        private const val EXPIRATION = (15 * 60 * 1000).toLong()
        private const val KEY = "ORDERS_KEY-"
    }
}

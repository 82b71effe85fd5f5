/*
 * Caches and loads the attachments of one order through OrdersService, keyed by that order's id.
 * getValidAttachments first asks the cache manager for an unexpired entry under the order-specific
 * key. Only if the cache emits nothing does it call doFetch, and it stores each fetched result
 * back under the same key with the 15-minute expiration. doFetch and getCacheKey both cast their
 * params to AttachmentsRequestParams, so callers must pass that type.
 */
package com.dorrito.orders

import com.dorrito.core.error.EceExceptionConverter
import com.dorrito.orders.model.Attachments
import com.dorrito.orders.model.AttachmentsRequestParams
import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.CurrentUserId
import com.veldazo.data.loading.RequestParams
import com.veldazo.data.loading.UserBasedRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
internal class AttachmentsRepository @Inject constructor(
        cacheManager: CacheManager,
        @CurrentUserId currentUserId: Provider<String>,
        @CurrentLanguage private val currentLanguage: Provider<String>,
        private val service: OrdersService,
        exceptionConverter: EceExceptionConverter
) : UserBasedRepository<Attachments>(
        EXPIRATION,
        KEY,
        cacheManager,
        currentLanguage,
        currentUserId,
        Attachments::class.java,
        exceptionConverter
) {

    override fun doFetch(requestParams: RequestParams): Observable<Attachments> {
        // Any other RequestParams subtype fails here with a ClassCastException.
        val params = requestParams as AttachmentsRequestParams

        return service.loadAttachments(params.orderId)
    }

    public fun getValidAttachments(requestParams: RequestParams): Observable<Attachments> {
        return cacheManager.getObjectObservableUnexpired(getCacheKey(requestParams), classType)
                .switchIfEmpty(Observable.defer {
                    doFetch(requestParams).doOnNext {
                        cacheManager.putObject(getCacheKey(requestParams), it, expiration)
                    }
                })
    }

    private fun getAttachmentsCacheKey(orderId: String): String {
        // Appends the order id to the base cache key so each order gets its own cache entry.
        return cacheKey + orderId
    }

    override fun getCacheKey(requestParams: RequestParams): String {
        val attachmentsRequestParams = requestParams as AttachmentsRequestParams
        return getAttachmentsCacheKey(attachmentsRequestParams.orderId)
    }

    companion object {
        /**
         * 15 * 60 * 1000 = 900000 milliseconds, which is 15 minutes. The product fits in an Int
         * before it is widened to Long.
         */
        private const val EXPIRATION = (15 * 60 * 1000).toLong()
        private const val KEY = "ATTACHMENTS_KEY-"
    }
}

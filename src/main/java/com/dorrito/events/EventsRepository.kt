/*
 * Singleton events repository that gives its LanguageBasedRepository base the expiry, key prefix,
 * cache, language provider and exception converter, and defines only the network fetch.
 */
package com.dorrito.events

import com.dorrito.core.error.EceExceptionConverter
import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.LanguageBasedRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class EventsRepository @Inject constructor(
        cacheManager: CacheManager,
        @CurrentLanguage private val currentLanguage: Provider<String>,
        private val eventsService: EventsService,
        exceptionConverter: EceExceptionConverter
)
    : LanguageBasedRepository<Events>(EXPIRATION, KEY, cacheManager, currentLanguage, Events::class.java, exceptionConverter) {

    companion object {
        private const val KEY = "EVENTS_KEY-"
        /**
         * 15 * 60 * 1000 = 900000 milliseconds.
         */
        private const val EXPIRATION = 15 * 60 * 1000L //15 mins
    }

    override fun doFetch(): Observable<Events> {
        // The language is read from the Provider on each fetch, not at construction, so a changed
        // language applies to the next fetch.
        return eventsService.loadEvents(currentLanguage.get())
    }
}

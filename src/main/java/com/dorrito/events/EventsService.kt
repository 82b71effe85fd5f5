package com.dorrito.events

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Events service
 *
 * @constructor Create empty Events service
 */
interface EventsService {

    @GET("{language}/events/")
    fun loadEvents(@Path("language") language: String): Observable<Events>
}

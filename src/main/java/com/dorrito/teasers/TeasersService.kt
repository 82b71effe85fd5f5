/*
 * Retrofit API with one GET whose language path segment comes from the caller.
 */
package com.dorrito.teasers

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface TeasersService {

    @GET("{language}/ui/teasers/")
    fun loadTeasers(@Path("language") language: String?): Observable<Teasers>
}

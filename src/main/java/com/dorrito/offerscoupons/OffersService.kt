/*
 * Retrofit call loading offers, with the language as the leading path segment.
 */
package com.dorrito.offerscoupons

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface OffersService {
    @GET("{language}/offers/")
    fun loadOffers(@Path("language") language: String): Observable<Offers>
}

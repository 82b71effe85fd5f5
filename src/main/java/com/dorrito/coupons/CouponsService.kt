/*
 * Retrofit API that puts the language code into the request path, e.g. "en/coupons/".
 */
package com.dorrito.coupons

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface CouponsService {
    @GET("{language}/coupons/")
    fun loadCoupons(@Path("language") language: String): Observable<Coupons>
}

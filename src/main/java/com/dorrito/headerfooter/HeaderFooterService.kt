/*
 * Retrofit API whose single call puts the language code into the first path segment of the
 * header-footer URL.
 */
package com.dorrito.headerfooter

import com.dorrito.headerfooter.model.HeaderFooter
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface HeaderFooterService {
    @GET("{language}/ui/header-footer/")
    fun loadHeaderFooter(@Path("language") language:String) : Observable<HeaderFooter>
}

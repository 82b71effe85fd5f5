/*
 * Retrofit API that declares the GET request for app content and emits the parsed AppContent as an
 * Observable.
 */
package com.dorrito.content

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface AppContentService {
    @GET("app/contents/")
    fun loadAppContent(): Observable<AppContent>
}

/*
 * Retrofit interface that loads the content pages for one language.
 */
package com.dorrito.pagecontents

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface ContentPagesService {
    /**
     * The language fills the first path segment, so "en" requests en/ui/legal-info/.
     */
    @GET("{language}/ui/legal-info/")
    fun loadContentPages(@Path("language") language: String): Observable<ContentPages>
}

/*
 * Retrofit endpoint that GETs {language}/news/ and emits the parsed News.
 */
package com.dorrito.news

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface NewsService {

    @GET("{language}/news/")
    fun loadNews(@Path(value = "language") language: String): Observable<News>

}

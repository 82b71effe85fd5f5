/*
 * Retrofit API: loadBlogs("en") issues GET "en/blogs/" relative to the base URL.
 */
package com.dorrito.blogs

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Path

interface BlogsService {

    @GET("{language}/blogs/")
    fun loadBlogs(@Path(value = "language") language: String): Observable<Blogs>

}

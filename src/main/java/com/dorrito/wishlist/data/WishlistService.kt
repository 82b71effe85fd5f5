/*
 * Retrofit interface for the wishlist endpoints. Every path starts with the language segment, and
 * type and id select the item to add or delete.
 */
package com.dorrito.wishlist.data

import com.dorrito.wishlist.data.model.Wishlist
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Wishlist of the logged-in user. Adding and deleting answer the updated wishlist.
 */
interface WishlistService {

    @GET("{language}/users/wishlist/")
    fun loadWishlist(@Path("language") language: String): Observable<Wishlist>

    @POST("{language}/users/wishlist/{type}/{id}")
    fun addWish(
        @Path("language") language: String,
        @Path("type") type: String,
        @Path("id") detailId: Int
    ): Observable<Wishlist>

    /**
     * Same path as addWish; only the HTTP method differs.
     */
    @DELETE("{language}/users/wishlist/{type}/{id}")
    fun deleteWish(
        @Path("language") language: String,
        @Path("type") type: String,
        @Path("id") itemId: Int
    ): Observable<Wishlist>
}

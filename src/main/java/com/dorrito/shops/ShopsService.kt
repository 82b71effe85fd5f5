package com.dorrito.shops

import com.dorrito.shops.model.ShopCategories
import com.dorrito.shops.model.Shops

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Interface for the shops endpoints.
 */
interface ShopsService {

    /**
     * Loads shops as [Observable] using a [GET] request for the given language.
     *
     * @return Observable of shops
     */
    @GET("{language}/shops/")
    fun loadShops(@Path("language") language: String): Observable<Shops>

    /**
     * Loads shopCategories as [Observable] using a [GET] request for the given language.
     *
     * @return Observable of shopCategories
     */
    @GET("{language}/shops/categories/")
    fun loadShopCategories(@Path("language") language: String): Observable<ShopCategories>

}

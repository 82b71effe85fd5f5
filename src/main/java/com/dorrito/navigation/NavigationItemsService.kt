/*
 * Retrofit interface for the navigation endpoint; the language fills the first path segment, for
 * example en/app/navigation/.
 */
package com.dorrito.navigation

import com.dorrito.navigation.model.NavigationItems
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface NavigationItemsService {

  @GET("{language}/app/navigation/")
  fun loadNavigation(@Path("language") language: String): Observable<NavigationItems>
}

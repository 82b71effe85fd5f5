/*
 * Caches navigation items per language through LanguageBasedRepository. Fresh data comes from the
 * Retrofit service through doFetch, and cached entries expire after fifteen minutes.
 */
package com.dorrito.navigation

import android.text.format.DateUtils
import com.dorrito.navigation.model.NavigationItems
import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.LanguageBasedRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class NavigationItemsRepository @Inject constructor(
    cacheManager: CacheManager,
    @CurrentLanguage private val currentLanguage: Provider<String>,
    private val navigationItemsService: NavigationItemsService
) : LanguageBasedRepository<NavigationItems>(
    EXPIRATION,
    KEY,
    cacheManager,
    currentLanguage,
    NavigationItems::class.java
) {
  
    /**
     * The language is read from the Provider on each fetch rather than once at construction, so a
     * language change takes effect on the next fetch.
     */
    override fun doFetch(): Observable<NavigationItems> =
        navigationItemsService.loadNavigation(currentLanguage.get())
    
    companion object {
        private const val KEY = "NAVIGATION_KEY-"
        // 15 × 60,000 ms = 900,000 ms.
        private const val EXPIRATION = 15 * DateUtils.MINUTE_IN_MILLIS
    }
}

/*
 * Gives a single shared repository for shop categories. It passes a key, a 15-minute expiration,
 * the cache manager, the language provider and the category type to LanguageBasedRepository, and
 * fetches through ShopsService.
 */
package com.dorrito.shops

import com.dorrito.shops.model.ShopCategories
import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.LanguageBasedRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ShopCategoriesRepository @Inject constructor(
    cacheManager: CacheManager,
    @CurrentLanguage private val currentLanguage: Provider<String>,
    private val shopsService: ShopsService,
) : LanguageBasedRepository<ShopCategories>(
    EXPIRATION,
    KEY,
    cacheManager,
    currentLanguage,
    ShopCategories::class.java
) {

    override fun doFetch(): Observable<ShopCategories> {
        // The language is read from the provider at fetch time, so a fetch after a language change
        // requests that language.
        return shopsService.loadShopCategories(currentLanguage.get())
    }

    companion object {
        private const val KEY = "SHOP_CATEGORIES_KEY-"
        /**
         * 15 × 60 × 1000 = 900,000 ms, fifteen minutes.
         */
        private const val EXPIRATION = 15L * 60L * 1000L
    }
}

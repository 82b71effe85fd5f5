package com.dorrito.wishlist.data

import com.dorrito.core.error.EceExceptionConverter
import com.dorrito.wishlist.data.model.Wishlist
import com.veldazo.annotations.CurrentLanguage
import com.veldazo.commons.GlobalPreferences
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.CurrentUserId
import com.veldazo.data.loading.UserBasedRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Wishlist of the current user, cached per language and user.
 */
class WishlistRepository @Inject constructor(
    cacheManager: CacheManager,
    @CurrentUserId userIdProvider: Provider<String>,
    @CurrentLanguage private val languageProvider: Provider<String>,
    private val wishlistService: WishlistService,
    exceptionConverter: EceExceptionConverter,
    private val globalPreferences: GlobalPreferences
) : UserBasedRepository<Wishlist>(
    EXPIRATION,
    KEY,
    cacheManager,
    languageProvider,
    userIdProvider,
    Wishlist::class.java,
    exceptionConverter
) {

    override fun doFetch(): Observable<Wishlist> = wishlistService.loadWishlist(languageProvider.get())

    override fun getDefault(): Wishlist = DEFAULT_WISHLIST

    /**
     * Adds the shop or tile [id] of the given [type]; emits the updated wishlist.
     */
    fun addWish(id: Int, type: String): Observable<Wishlist> =
        wishlistService.addWish(languageProvider.get(), type, id)
            .doOnNext { onUpdate(it) }
            .onErrorResumeNext { Observable.error(convert(it)) }

    /**
     * Deletes the wish [id] of the given [type]; the cached wishlist is invalidated.
     */
    fun deleteWish(id: Int, type: String): Observable<Wishlist> =
        wishlistService.deleteWish(languageProvider.get(), type, id)
            .doOnNext { invalidateCache() }
            .onErrorResumeNext { Observable.error(convert(it)) }

    /**
     * The wishlist when a user is logged in (an access token is stored), else [DEFAULT_WISHLIST].
     */
    fun fetchIfLoggedInOrDefault(): Observable<Wishlist> =
        if (globalPreferences.accessToken.isNullOrEmpty()) Observable.just(DEFAULT_WISHLIST) else getOrDefault()

    private fun convert(throwable: Throwable): Throwable = exceptionConverter?.convert(throwable) ?: throwable

    companion object {
        private const val KEY = "WISHLIST_KEY-"
        private const val EXPIRATION = 15 * 60 * 1000L

        val DEFAULT_WISHLIST = Wishlist()
    }
}

/*
 * Supplies the user model through the UserBasedRepository base, which receives the key prefix,
 * expiration, cache manager, language and current user id providers. This class only defines how
 * fresh data is fetched; as a singleton it is the one instance read and invalidated by the use
 * cases.
 */
package com.dorrito.user

import com.dorrito.user.model.User
import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.cache.CacheManager
import com.veldazo.data.loading.CurrentUserId
import com.veldazo.data.loading.UserBasedRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The home of user's info
 * Caching mechanism enabled
 * Cache manager selection based on user's id
 */
@Singleton
class UserRepository @Inject constructor(
    cacheManager: CacheManager,
    @CurrentUserId currentUserId: Provider<String>,
    @CurrentLanguage private val currentLanguage: Provider<String>,
    private val userService: UserService,
) : UserBasedRepository<User>(
    EXPIRATION,
    KEY,
    cacheManager,
    currentLanguage,
    currentUserId,
    User::class.java
) {

    /**
     * Reads the language provider on every fetch, so a language change applies to the next network
     * load.
     */
    override fun doFetch(): Observable<User> = userService.loadUser(currentLanguage.get())

    companion object {
        private const val KEY = "USER_KEY-"
        // 5 * 60 * 1000 evaluates to 300000, computed as Int and then stored as Long.
        private const val EXPIRATION: Long = 5 * 60 * 1000
    }

}

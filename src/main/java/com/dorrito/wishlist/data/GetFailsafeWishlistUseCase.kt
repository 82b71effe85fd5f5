/*
 * Chains a user lookup into a wishlist fetch and posts the size of each usable list to the counter
 * bus; errors from the fetch are logged and still passed on.
 */
package com.dorrito.wishlist.data

import com.dorrito.core.model.WishlistCounterCallback
import com.dorrito.user.UserRepository
import com.dorrito.user.model.User
import com.dorrito.wishlist.data.model.Wishlist
import com.veldazo.rx.FutureStateRxBus
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

/**
 * Returns a [Wishlist] stream that falls back to an empty [Wishlist] when no valid user is available.
 */
class GetFailsafeWishlistUseCase @Inject constructor(
        private val wishlistRepository: WishlistRepository,
        private val userRepository: UserRepository,
        private val futureStateRxBus: FutureStateRxBus
) {

    fun execute(): Observable<Wishlist> {
        // A lookup error becomes a default User, and any user with a null id is filtered out, so
        // only a user with an id triggers the fetch; if nothing is fetched, a blank Wishlist is
        // emitted instead.
        return userRepository.getValid()
            .onErrorReturnItem(User())
            .filter { it.id != null }
            .flatMap { wishlistRepository.fetchIfLoggedInOrDefault() }
            .defaultIfEmpty(Wishlist())
            .doOnNext {
                if (!it.wishlist.isNullOrEmpty() && it.wishlist[0].itemId != null) {
                    futureStateRxBus.post(WishlistCounterCallback(it.wishlist.size))
                }
            }
            .doOnError { Timber.e(it, "Fail to get valid wishlist") }
    }
}

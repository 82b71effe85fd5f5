/*
 * Emits the wishlist only when settings allow it: each settings emission is flat-mapped either to
 * the repository stream or to the default wishlist.
 */
package com.dorrito.wishlist.data

import com.dorrito.core.model.WishlistCounterCallback
import com.dorrito.settings.GetSettingsUseCase
import com.dorrito.wishlist.data.model.Wishlist
import com.veldazo.rx.FutureStateRxBus
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class GetWishlistUseCase @Inject constructor(
        private val wishlistRepository: WishlistRepository,
        private val futureStateRxBus: FutureStateRxBus,
        private val getSettingsUseCase: GetSettingsUseCase
) {

    fun execute(): Observable<Wishlist> {
        return getSettingsUseCase.execute()
            .flatMap {
                // With displayWishlist on, the counter posts and error logging apply only to this
                // branch; the default branch posts nothing.
                if (it.displayWishlist) {
                    wishlistRepository.getOrDefault()
                        .doOnNext {
                            if (!it.wishlist.isNullOrEmpty() && it.wishlist[0].itemId != null) {
                                futureStateRxBus.post(WishlistCounterCallback(it.wishlist.size))
                            }
                        }
                        .doOnError { Timber.e(it, "Fail to stream wishlist") }
                } else {
                    // Emitted once for each settings emission with displayWishlist off; because
                    // flatMap merges inner streams, a repository stream started earlier keeps
                    // emitting alongside it.
                    Observable.just(WishlistRepository.DEFAULT_WISHLIST)
                }
            }
    }
}

/*
 * Deletes a wish, reloads the wishlist and posts its size to the counter bus.
 */
package com.dorrito.wishlist.data

import com.dorrito.core.model.WishlistCounterCallback
import com.dorrito.wishlist.data.model.Wishlist
import com.veldazo.rx.FutureStateRxBus
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class DeleteWishUseCase @Inject constructor(
        private val repository: WishlistRepository,
        private val futureStateRxBus: FutureStateRxBus
) {

    fun execute(id: Int, type: String): Observable<Wishlist> {
        return repository.deleteWish(id, type)
                .flatMap {
                    // Each delete result is replaced by repository.get(), so subscribers receive
                    // the reloaded list.
                    repository.get()
                }
                .doOnNext {
                    // Inform WishlistCounter
                    if (it.wishlist != null) {
                        // A non-empty list with an itemId on its first entry posts its size; an
                        // empty list or a missing first itemId posts 0, and a null list posts
                        // nothing.
                        if (it.wishlist.isNotEmpty() && it.wishlist[0].itemId != null) {
                            futureStateRxBus.post(WishlistCounterCallback(it.wishlist.size))
                        } else {
                            futureStateRxBus.post(WishlistCounterCallback(0))
                        }
                    }
                }
    }
}

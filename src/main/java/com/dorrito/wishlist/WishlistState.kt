/*
 * Closed set of wishlist screen states; a when over it must cover loading, loaded wishes, no
 * wishes, generic error and sign-in error.
 */
package com.dorrito.wishlist

import com.dorrito.core.error.ViewModelError

sealed class WishlistState {

    data class DataLoaded(val uiList: ArrayList<WishUiModel>) : WishlistState()
    data class NoWishes(val uiModel: EmptyWishlistUiModel) : WishlistState()
    object Error : WishlistState()
    object Loading : WishlistState()
    data class SignInError(val viewModelError: ViewModelError) : WishlistState()

}

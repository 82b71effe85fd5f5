/*
 * Builds an error mapper for wishlist actions. An expired token leads to sign-in with the supplied
 * intent, and every other throwable is logged and becomes a generic failure toast.
 */
package com.dorrito.core.error

import com.dorrito.core.R
import javax.inject.Inject
import timber.log.Timber

class WishlistErrorMapperProvider @Inject constructor() {

    /**
     * Each call creates a new mapper that captures the given intent for the sign-in case.
     */
    fun getErrorMapper(intent: Any): ErrorMapper = object : ErrorMapper {
        override fun map(throwable: Throwable): ViewModelError {
            return when (throwable) {
                is InternalException.TokenExpired -> {
                    Timber.e(throwable, "Couldn't add wish. User not logged in")
                    ViewModelError.GoToSignIn(intent)
                }
                else -> {
                    Timber.e(throwable, "Couldn't handle wish")
                    R.string.fail_to_handle_wish.toToastErrorModel()
                }
            }
        }
    }
}
